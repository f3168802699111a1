/*
 * Holds the editable state of a trigger. This covers its target schema and table, object kind,
 * events, timing, body, update columns, row flag, references, condition, status and errors. The
 * constructor and deserialization both start from setDefault. readObject rebuilds the events list
 * from the insert, update and delete flags when the stream carries no list, and clone gives the
 * copy its own update column list.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosTriggerAttributes extends VbosSchemaAttributes implements Cloneable
{
  static final long serialVersionUID = 8808503672823963683L;

  String onSchema;
  String onTable;
  String objectType;
  /**
   * The constructor replaces this initializer through setDefault, and deserialization skips it.
   */
  Vector events = new Vector();
  boolean replace;
  boolean enable;
  String triggerBody;
  short beforeAfterInsteadof;
  private boolean insert;
  private boolean delete;
  private boolean update;
  boolean onUpdateColsNeedReferesh;
  VbosTriOnUpdColumnList onUpdColumns;
  boolean forEachRow;
  String oldRef;
  String newRef;
  String condition;
  String status;
  Vector errors;

  public VbosTriggerAttributes()
  {
    setDefault();
  }

  private void setDefault()
  {
    onSchema = "";
    onTable = "";
    objectType = "TABLE";
    events = new Vector();
    replace = false;
    enable = true;
    triggerBody = "";
    beforeAfterInsteadof = VbosTrigger.BEFORE_TRIGGER;
    insert = false;
    delete = false;
    update = false;
    onUpdateColsNeedReferesh = true;
    onUpdColumns = new VbosTriOnUpdColumnList();
    forEachRow = false;
    oldRef = "";
    newRef = "";
    condition = "";
    status = "";
    errors = new Vector();
  }

  private void readObject(ObjectInputStream in)
      throws ClassNotFoundException,
             IOException
  {
    setDefault(); // defaults for attributes missing from the stream
                  // do this before in.defaultReadObject()
    events = null;
    in.defaultReadObject();

    // streams without an events list: rebuild it from the event flags
    if (events == null) {
      events = new Vector();
      // The rebuilt order is always INSERT, UPDATE, DELETE; for example, with insert and delete
      // set the list is INSERT then DELETE.
      if (insert) { events.addElement("INSERT"); }
      if (update) { events.addElement("UPDATE"); }
      if (delete) { events.addElement("DELETE"); }
    }
  }

  public boolean hasEvent(String event)
  {
    // A linear scan with exact, case-sensitive equals; each element is cast to String.
    for (int i = 0; i < events.size(); i++) {
      if(((String)events.elementAt(i)).equals(event)) {
        return true;
      }
    }

    return false;
  }

  public Object clone()
  {
    Object copy = null;
    VbosTriggerAttributes attrCopy;
    try {
      attrCopy = (VbosTriggerAttributes)super.clone();
    }
    catch (CloneNotSupportedException cnse) {
      VxxtTRACE.out(cnse.getMessage());
      VxxtTRACE.stackTrace();
      // A failed super.clone gives null after tracing.
      return null;
    }
    if (attrCopy != null) {
      // Only the update column list is copied again here, so column flags on the copy can change
      // on their own; the other references stay as super.clone left them.
      attrCopy.onUpdColumns = (VbosTriOnUpdColumnList) onUpdColumns.clone();
    }
    return attrCopy;
  }
}
