/*
 * An empty interface with no methods, so implementing it requires nothing.
 */
package com.lorretia.callback;

public interface ApiMarker
{
}
