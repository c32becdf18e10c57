// Plain stand-in for the camera beauty renderer (a device renderer, not rebuilt): calls made here
// carry no camera frames, so it filters nothing.
package beauty;

import android.content.Context;

public class BeautyRenderer {

    public BeautyRenderer(Context context) {
    }
}
