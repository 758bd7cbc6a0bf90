/*
 * Empty subclass of ResponseHandler that adds no members, so all of its behavior is inherited.
 */
package app.feature.base;

import app.net.result.ResponseHandler;

public class ShortVideoBaseAdapter extends ResponseHandler {
}
