// Stand-in for Luban (Curzibn), which no registry serves; see top.zibin.luban.Luban.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
