/* Stand-in for Luban's (top.zibin:Luban, not served by Maven Central) CompressionPredicate: which paths to compress. */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
