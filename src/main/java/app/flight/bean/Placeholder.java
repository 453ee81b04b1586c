/*
 * An empty Serializable class that declares no fields, methods or constructors.
 */
package app.flight.bean;

import java.io.Serializable;

public final class Placeholder implements Serializable {
}
