/*
 * Plain holder for one result: a date string, a name and a time value.
 */
package com.RenreVan;

public class Results {

	public String Date;
	public String Who;
	public long Time;
	
}
