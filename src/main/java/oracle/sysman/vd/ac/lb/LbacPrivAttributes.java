/*
 * Holds seven privilege flags, each with a fixed name, and converts between the flags and a
 * comma-separated string. privsToString builds the string from the flags in a fixed order, and
 * stringToPrivs sets each flag by searching the string for its name.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Attributes;

public class LbacPrivAttributes
       extends Attributes
       implements Cloneable
{

// internal members
String  profAccessName = "PROFILE_ACCESS";
boolean profAccess;
String  fullName = "FULL";
boolean full;
String  readName = "READ";
boolean read;
String  writeupName = "WRITEUP";
boolean writeup;
String  writedownName = "WRITEDOWN";
boolean writedown;
String  writeacrossName = "WRITEACROSS";
boolean writeacross;
String  compaccessName = "COMPACCESS";
boolean compaccess;
String privsString = null;

protected void privsToString()
{
	// With no flag set the string stays null; with read and writeup set it becomes "READ,WRITEUP".
	privsString = null;
	if(profAccess) {
		privsString = profAccessName;
	}
	if(full) {
		if(privsString == null) {
			privsString = fullName;
		}
		else {
			privsString = privsString + "," + fullName;
		}
	}
	if(read) {
		if(privsString == null) {
			privsString = readName;
		}
		else {
			privsString = privsString + "," + readName;
		}
	}
	if(writeup) {
		if(privsString == null) {
			privsString = writeupName;
		}
		else {
			privsString = privsString + "," + writeupName;
		}
	}
	if(writedown) {
		if(privsString == null) {
			privsString = writedownName;
		}
		else {
			privsString = privsString + "," + writedownName;
		}
	}
	if(writeacross) {
		if(privsString == null) {
			privsString = writeacrossName;
		}
		else {
			privsString = privsString + "," + writeacrossName;
		}
	}
	if(compaccess) {
		if(privsString == null) {
			privsString = compaccessName;
		}
		else {
			privsString = privsString + "," + compaccessName;
		}
	}
}

protected void stringToPrivs()
{
	// Matching is by case-sensitive substring, not by comma-separated token, and a null string
	// clears every flag.
	profAccess = isSubString(privsString, profAccessName);
	full = isSubString(privsString, fullName);
	read = isSubString(privsString, readName);
	writeup = isSubString(privsString, writeupName);
	writedown = isSubString(privsString, writedownName);
	writeacross = isSubString(privsString, writeacrossName);
	compaccess = isSubString(privsString, compaccessName);
}

/**
 * Tries regionMatches at each start position and stops at the first match; a null source gives
 * false.
 */
private boolean isSubString(String source, String sub)
{
boolean found = false;

	if(source != null) {
		for(int i=0; i<source.length(); i++) {
			found = source.regionMatches(i, sub, 0, sub.length());
			if(found) {
				break;
			}
		}
	}

	return found;
}

// Cloneable implementation
public Object clone()
{
	try
	{
		// The fields declared here are booleans and Strings, so the copy made by super.clone()
		// needs no deeper copying of them.
		return (LbacPrivAttributes) super.clone();
	}
	catch(CloneNotSupportedException e)
	{
		return null;
	}
}

} // end class
