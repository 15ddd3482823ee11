package util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class FileUtils {

    private FileUtils() {}

    public static void writeBinaryFile(String path, byte[] bytes) throws IOException {
        Path file = Paths.get(path).toAbsolutePath();
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
    }
}
