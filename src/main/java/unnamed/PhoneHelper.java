package unnamed;

public class PhoneHelper {
    /** An 11-digit mobile number with its middle four digits masked: 138****0001. */
    public static String format(String phone) {
        if (phone == null) {
            return "";
        }
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
