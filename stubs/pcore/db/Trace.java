// Stand-in for the pcore framework: logging, handed on to slf4j.
package pcore.db;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Trace {
    private static final Logger logger = LoggerFactory.getLogger("pcore");

    public static void info(String format, Object... args) {
        logger.info(format, args);
    }
}
