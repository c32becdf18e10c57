/*
 * Each jar path on the command line goes through the default jetifier configuration, which writes
 * a sibling file ending in .jetified; that file is then renamed over the input, so later build
 * steps keep using the same path.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Build step (tools/aapt.sh): rewrites the support-library references in the given AAR class jars
 * to AndroidX, in place, with the jetifier that the Android Gradle plugin runs. Jars that already
 * refer to AndroidX are left as they are.
 */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String jar : args) {
            File in = new File(jar);
            File out = new File(jar + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(in, out)), true, true);
            // If no output file was written, the original jar stays as it was; if the rename
            // fails, an exception ends the run before the remaining jars are processed.
            if (out.isFile() && !out.renameTo(in)) throw new IllegalStateException("can't replace " + in);
        }
    }
}
