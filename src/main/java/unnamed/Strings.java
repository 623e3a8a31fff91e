/*
 * Builds messages from templates without letting an argument whose toString throws abort the
 * formatting.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Strings {

    public static String safeToString(Object object) {
        try {
            return String.valueOf(object);
        } catch (Exception exception) {
            // A throwing toString is replaced by the class name and the identity hash in hex,
            // logged as a warning with the exception, and shown as "<name@hash threw
            // ExceptionClass>".
            final String objectToString = String.format("%s@%s", object.getClass().getName(), Integer.toHexString(System.identityHashCode(object)));
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + objectToString, exception);
            return String.format("<%s threw %s>", objectToString, exception.getClass().getName());
        }
    }

    public static String lenientFormat(String template, Object ... args) {
        // Arguments are converted in place, so the caller's array elements become strings. Each %s
        // takes the next argument, leftovers go in square brackets, and any unmatched %s stays
        // literal. Example: "a %s b" with 1 and 2 gives "a 1 b [2]". A null template becomes
        // "null".
        template = String.valueOf(template);
        for (int i = 0; i < args.length; ++i) {
            args[i] = Strings.safeToString(args[i]);
        }
        StringBuilder stringBuilder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        int argIndex = 0;
        int placeholderStart;
        for (; argIndex < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1; ++argIndex) {
            stringBuilder.append(template, templateStart, placeholderStart);
            stringBuilder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
        }
        stringBuilder.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            stringBuilder.append(" [");
            stringBuilder.append(args[argIndex]);
            for (int remaining = argIndex + 1; remaining < args.length; ++remaining) {
                stringBuilder.append(", ");
                stringBuilder.append(args[remaining]);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

}
