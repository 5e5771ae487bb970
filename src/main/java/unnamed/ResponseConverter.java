/*
 * Marks a Converter whose output type is fixed to Response.
 */
package unnamed;

public interface ResponseConverter<T> extends Converter<T, Response> {
}
