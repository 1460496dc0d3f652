// Stand-in for Curios API: ICurioItem.
package top.theillusivec4.curios.api.type.capability;

public interface ICurioItem {
}
