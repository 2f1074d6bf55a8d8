/*
 * Names request kinds: plain, pair, string or JSON GET and POST.
 */
package com.lorretia.types;

public enum RequestMethod {
    GET, POST, POSTPAIR, STRING_REQUEST_GET, STRING_REQUESTPOST, JSON_REQUEST_GET, JSON_REQUEST_POST
}
