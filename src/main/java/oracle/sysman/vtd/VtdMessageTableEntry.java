package oracle.sysman.vtd;

import java.util.Hashtable;

/**
 * The entry of a message type in the message table: the display name of the type and the table
 * of the members a message of the type starts with, by parameter id.
 */
class VtdMessageTableEntry
{
  /** The start members of the type, by parameter id. */
  Hashtable messageTable = new Hashtable();

  /** The display name of the type. */
  String messageTypeString;

  VtdMessageTableEntry(String messageTypeString)
  {
    this.messageTypeString = messageTypeString;
  }
}
