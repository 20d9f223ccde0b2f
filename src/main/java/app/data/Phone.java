/*
 * Pairs a stored phone number with its status; only the value has a getter.
 */
package app.data;

/**
 * The phone number stored under users/<uid>/phone, with its status ("Unverified" or "Verified").
 */
public class Phone {
    public String value;
    public String status;

    public String getValue() {
        return value;
    }
}
