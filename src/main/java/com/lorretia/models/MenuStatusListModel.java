/*
 * Empty Serializable class with no fields or methods of its own.
 */
package com.lorretia.models;

import java.io.Serializable;

public class MenuStatusListModel implements Serializable{
}
