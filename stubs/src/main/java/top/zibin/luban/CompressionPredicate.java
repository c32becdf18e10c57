// Stand-in for Luban (Curzibn), which no registry serves; see top.zibin.luban.Luban.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
