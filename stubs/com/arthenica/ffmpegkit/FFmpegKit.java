/* Stand-in for FFmpegKit (not served here; native). A plain stand-in that lets the code run: there is no
 * ffmpeg here. The one job the app asks of it, "-f concat -safe 0 -i <list> -c copy <out>" over downloaded
 * HLS segments, is done by joining the listed files' bytes in list order (MPEG-TS segments join into one
 * playable TS stream; the output keeps the TS container even though it is named .mp4). Any other command,
 * or a missing input, ends with a failure return code. */
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FFmpegKit {

    private FFmpegKit() {
    }

    public static FFmpegSession executeWithArguments(String[] arguments) {
        return new FFmpegSession(new ReturnCode(concat(arguments) ? ReturnCode.SUCCESS : 1));
    }

    private static boolean concat(String[] args) {
        List<String> a = Arrays.asList(args);
        int f = a.indexOf("-f");
        int i = a.indexOf("-i");
        int c = a.indexOf("-c");
        if (f < 0 || f + 1 >= args.length || !"concat".equals(args[f + 1])) return false;
        if (i < 0 || i + 1 >= args.length || c < 0 || c + 1 >= args.length || !"copy".equals(args[c + 1])) return false;
        File out = new File(args[args.length - 1]);
        try {
            List<File> parts = new ArrayList<>();
            for (String line : Files.readAllLines(new File(args[i + 1]).toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (!line.startsWith("file ")) continue;
                String path = line.substring(5).trim();
                if (path.startsWith("'") && path.endsWith("'") && path.length() >= 2) {
                    path = path.substring(1, path.length() - 1).replace("'\\''", "'");
                }
                File part = new File(path);
                if (!part.isFile()) return false;
                parts.add(part);
            }
            if (parts.isEmpty()) return false;
            try (OutputStream os = new FileOutputStream(out)) {
                for (File part : parts) Files.copy(part.toPath(), os);
            }
            return true;
        } catch (IOException e) {
            out.delete();
            return false;
        }
    }
}
