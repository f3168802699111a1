/*
 * Keeps an ordered list of trigger update columns on top of Vector. Each entry is a
 * VbosTriOnUpdColumn that pairs a column name with a fireTrigger flag. The adders build the
 * entries, the setters change a flag by index or by name, and clone makes fresh entries, so flags
 * on a copy can change without touching the original.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;

public class VbosTriOnUpdColumnList extends Vector implements Cloneable {

  static final long serialVersionUID = 6574714013221522596L;

  public void addColumn( VbosTriOnUpdColumn column ) {
    addElement( column );
  }

  /**
   * A column added by name alone starts with fireTrigger false.
   */
  public void addColumn( String col ) {
    VbosTriOnUpdColumn column = new VbosTriOnUpdColumn();
    column.name = col;
    column.fireTrigger = false;
    addElement( column );
  }

  public void addColumn( String colName, boolean fireTrigger ) {
    VbosTriOnUpdColumn column = new VbosTriOnUpdColumn();
    column.name = colName;
    column.fireTrigger = fireTrigger;
    addElement( column );
  }

  /**
   * An index outside the list throws ArrayIndexOutOfBoundsException from elementAt.
   */
  public void setColumnFireTrigger( short col, boolean fireTrigger ) {
    VbosTriOnUpdColumn column = (VbosTriOnUpdColumn)elementAt( col );
    column.fireTrigger = fireTrigger;
  }

  /**
   * Names are matched with exact equals; only the first match changes, and an unknown name changes
   * nothing.
   */
  public void setColumnFireTrigger( String colName, boolean fireTrigger ) {
    for ( short i=0; i<this.size(); i++ ) {
      VbosTriOnUpdColumn column = (VbosTriOnUpdColumn)elementAt( i );
      if ( column.name.equals(colName) ) {
        column.fireTrigger = fireTrigger;
        break;
      }
    }
  }

  public VbosTriOnUpdColumn columnAt( int index ) {
    return (VbosTriOnUpdColumn)elementAt( index );
  }

  public void removeAllColumns() {
    removeAllElements();
  }

  public Object clone() {
    VbosTriOnUpdColumnList copy = new VbosTriOnUpdColumnList();
    for ( short i=0; i<this.size(); i++ ) {
      VbosTriOnUpdColumn column = (VbosTriOnUpdColumn)elementAt( i );
      // Only the name and the fireTrigger flag are carried into each new entry.
      copy.addColumn( column.name, column.fireTrigger );
    }
    return copy;
  }

}
