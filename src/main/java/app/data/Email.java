/*
 * Pairs the stored e-mail value with its status; both are null until set.
 */
package app.data;

/**
 * The e-mail address stored under users/<uid>/email, with its status.
 */
public class Email {
    public String value;
    public String status;
}
