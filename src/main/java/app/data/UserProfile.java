/*
 * Bundles the address, e-mail, name and phone into one object whose fields are set once, in the
 * constructor.
 */
package app.data;

/**
 * The parts of a user's profile that a donation needs.
 */
public class UserProfile {
    public final Address address;
    public final Email email;
    public final String name;
    public final Phone phone;

    public UserProfile(Address address, Email email, String name, Phone phone) {
        this.address = address;
        this.email = email;
        this.name = name;
        this.phone = phone;
    }
}
