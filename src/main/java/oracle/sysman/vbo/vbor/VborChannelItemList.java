/*
 * Holds channel descriptions in a sorted list whose ordering compares only the name field. Callers
 * build a default channel with createAChannel and add it. They then find it by name through the
 * sorted search, or by linear scans that return the first index or a count of duplicates. clone
 * gives a list of freshly built items, and print writes the contents to the trace.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Specialized VxxSortedList class to contain VborChannelItem items
 */

public class VborChannelItemList
  extends VxxSortedList
  implements Cloneable {

  /**
   * Compare-mask bit that selects the name field; it is also the mask passed to the parent
   * constructor, so name is the sort key.
   */
  public static final int NAME_MASK = 1;

  public VborChannelItemList () {
    super(NAME_MASK);
  }

  /**
   * Returns negative, zero or positive by comparing names when NAME_MASK is set in compareMask.
   * With any other mask, or when either argument is not a VborChannelItem (the cast failure is
   * caught), the result stays 0 and the two items count as equal.
   */
  public int compareWithMask (Object first, Object second, int compareMask) {
    VborChannelItem firstItem;
    VborChannelItem secondItem;

    int compareValue = 0;
    try {
      firstItem = (VborChannelItem) first;
      secondItem = (VborChannelItem) second;
      if (compareValue == 0 && (compareMask & NAME_MASK) > 0) {
        compareValue = firstItem.name.compareTo(secondItem.name);
      }
    }
    catch(java.lang.ClassCastException e) {
    }
    return compareValue;
  }

  /**
   * Throws ClassCastException for anything that is not a VborChannelItem; the cast result itself
   * is not used.
   */
  public void checkInstanceOf (Object obj)
  throws java.lang.ClassCastException {
    VborChannelItem item = (VborChannelItem) obj;
  }

  /**
   * Builds a probe item carrying only the name and searches with it, which works because
   * comparison looks only at name; a negative location means no match and gives null.
   */
  public VborChannelItem findByName (String name) {
    VborChannelItem temp = new VborChannelItem();
    temp.name = name;
    int location = this.search (temp);

    if (location < 0) {
      return null;
    }
    return (VborChannelItem) this.elementData[location];
  }

  /**
   * Returns a new channel with empty name, destination and parameters, disk rather than tape, all
   * three overrides off, and limits of 100, 150 and 10 for capacity, read rate and open files.
   */
  public static VborChannelItem createAChannel () {
    VborChannelItem newChannel = new VborChannelItem();

    //Set the channel to an empty condition and let the facade fill it in as it wishes.
    newChannel.name = "";
    newChannel.format = "b_%u_%p_%c";
    newChannel.destination = "";
    newChannel.parameters = "";
    newChannel.isTape = false;

    // Read/Write additions
    // These are for setting max resources
    newChannel.overrideCapacity = false;
    newChannel.maxCapacity = 100;
    newChannel.overrideReadRate = false;
    newChannel.maxReadRate = 150;
    newChannel.overrideOpenFiles = false;
    newChannel.maxOpenFiles = 10;

    return newChannel;
  }

  public void addChannel (VborChannelItem newChannel) {
    this.addElement(newChannel);
  }

  /**
   * The index is a short, so only positions up to 32767 can be given.
   */
  public void removeChannel (short channelIndex) {
    this.removeElementAt(channelIndex);
  }

  public VborChannelItem channelAtIndex (int channelIndex) {
    return (VborChannelItem) this.elementAt(channelIndex);
  }

  // Returns -1 if the channel does not appear
  public short findChannelIndex (String channelName) {
    // Linear scan by name that returns the first matching position, so later duplicates are not
    // reported; -1 means no entry matched.
    short channelIndex = -1;
    for (short i = 0; i < this.size(); i++) {
      if (this.channelAtIndex(i).name.equals(channelName)) {
        channelIndex = i;
        break;
      }
    }
    return channelIndex;
  }

  /**
   * Counts every entry with exactly this name, so a result above 1 shows duplicate channel names.
   */
  public int getChannelIndexCount (String channelName) {
    int channelCount = 0;
    for (int i = 0; i < this.size(); i++) {
      if (this.channelAtIndex(i).name.equals(channelName)) {
        channelCount++;
      }
    }
    return channelCount;
  }

  public void insertChannelAt (VborChannelItem channel, int index) {
    this.insertElementAt(channel, index);
  }

  public void setSetChannelAt (VborChannelItem channel, int index) {
    this.setElementAt(channel, index);
  }

  public void removeAllChannels () {
    this.removeAllElements();
  }

  /**
   * Copies each field into a fresh VborChannelItem, so changing an item in the clone does not
   * change this list's items; String fields are shared, and strings are immutable.
   */
  public Object clone () {
    VborChannelItemList clonedList = new VborChannelItemList();
    for (int i = 0; i < this.size(); i++) {
      VborChannelItem newItem = new VborChannelItem();
      VborChannelItem oldItem = (VborChannelItem) this.elementAt(i);

      newItem.name = oldItem.name;
      newItem.format = oldItem.format;
      newItem.destination = oldItem.destination;
      newItem.parameters = oldItem.parameters;
      newItem.isTape = oldItem.isTape;

      // Read/Write additions
      newItem.overrideCapacity = oldItem.overrideCapacity;
      newItem.maxCapacity = oldItem.maxCapacity;
      newItem.overrideReadRate = oldItem.overrideReadRate;
      newItem.maxReadRate = oldItem.maxReadRate;
      newItem.overrideOpenFiles = oldItem.overrideOpenFiles;
      newItem.maxOpenFiles = oldItem.maxOpenFiles;

      clonedList.addElement(newItem);
    }

    return (Object) clonedList;
  }

  // This is a method to print the contents to the trace
  public void print () {
    VborChannelItem currentItem;

    // Reads elementCount and elementData directly; an element of another type is reported by its
    // position rather than ending the loop.
    VxxtTRACE.out("elementCount = " + this.elementCount);

    for (int i = 0; i < this.elementCount; i++) {
      try {
        currentItem = (VborChannelItem) this.elementData[i];
        VxxtTRACE.out("\tname: " + currentItem.name + "\tType: " + currentItem.isTape);
      }
      catch (ClassCastException e) {
        VxxtTRACE.out("\tElement " + i + " is not a VborChannelItem");
      }
    }
  }
}
