/*
 * Keeps a static map from message type number to an entry holding the type's display string and
 * its table of start members, filled by addStartMember and read by the two lookups.
 */
package oracle.sysman.vtd;

import java.util.Hashtable;

public class VtdMessageTable {

  static Hashtable messageTable;

  static {
    messageTable = new Hashtable (4, 1.0f);
    } // static

  static VtdMessageMember addStartMember (int messageType,
      String messageTypeString, VtdMessageMember startMessage) {
    VtdMessageTableEntry messageTableEntry =
      (VtdMessageTableEntry)messageTable.get( new Integer(messageType));
    if (messageTableEntry == null) {
      messageTableEntry = new VtdMessageTableEntry(messageTypeString);
      messageTable.put (new Integer(messageType), messageTableEntry);
      }

    // Returns null and adds nothing when a start member with this parameter id is already
    // registered; an existing entry keeps its first type string.
    return VtdMessageMember.addNextMember (messageTableEntry.messageTable,
    startMessage.getParameterId(), startMessage, true);
  } // addStartMember

  static Hashtable getMessageTable (int messageType) {
    VtdMessageTableEntry mbe =
      (VtdMessageTableEntry)messageTable.get (new Integer(messageType));

    if (mbe != null)
      return (mbe.messageTable);

    return (null);
  } // getMessageTable

  static String getMessageTypeString (int messageType) {
    VtdMessageTableEntry messageTableEntry =
      (VtdMessageTableEntry)messageTable.get (new  Integer(messageType));
    if (messageTableEntry != null)
      return (messageTableEntry.messageTypeString);
    // Unregistered types get a readable fallback naming the number.
    return (new String("UNKNOWN MESSAGE TYPE: " + messageType));
    } // getMessageTypeString

} // VtdMessageTable
