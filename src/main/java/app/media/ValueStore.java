/*
 * Empty class holding no fields or methods of its own.
 */
package app.media;

public class ValueStore {
}
