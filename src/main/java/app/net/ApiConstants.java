package app.net;

/**
 * Public class declared with no fields or methods.
 */
public class ApiConstants {
}
