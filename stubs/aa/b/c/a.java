package aa.b.c;

import com.sydarix.jni.JNIHelper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * Stand-in for the real-name verification client, a remote service not rebuilt here. It reads the
 * birth date from the ID number and answers through JNIHelper.realNameAuthResult: code 0 for a
 * holder of 18 or older, 2 for a minor, 1 when no birth date can be read.
 */
public class a {
    public static void postRealNameAuth(String idCard, String name) {
        int code;
        try {
            LocalDate birth = LocalDate.parse(birthDate(idCard), DateTimeFormatter.BASIC_ISO_DATE);
            code = birth.plusYears(18).isAfter(LocalDate.now()) ? 2 : 0;
        } catch (DateTimeParseException e) {
            code = 1;
        }
        JNIHelper.realNameAuthResult("{\"code\":" + code + "}");
    }

    /** yyyyMMdd from an 18-digit number, 19yyMMdd from a 15-digit one, else "". */
    private static String birthDate(String idCard) {
        if (idCard.length() == 18) {
            return idCard.substring(6, 14);
        }
        if (idCard.length() == 15) {
            return "19" + idCard.substring(6, 12);
        }
        return "";
    }
}
