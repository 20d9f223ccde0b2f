/*
 * Holds the four parts of a user's address as plain strings, filled from the stored address node.
 */
package app.data;

/**
 * The user's address as stored under users/<uid>/address. Every part is "" until set.
 */
public class Address {
    /**
     * Starting every part at "" lets callers such as DonateActivity compare a part with equals("")
     * without first checking for null.
     */
    public String locality = "";
    public String city = "";
    public String state = "";
    public String pincode = "";

    public String getLocality() {
        return locality;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPincode() {
        return pincode;
    }
}
