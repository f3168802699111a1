/*
 * Holds a dimension's values and the static helpers that edit and deeply copy them. Levels,
 * hierarchies and attributes live in Vectors, and their parts are plain arrays that the append,
 * insert and remove helpers replace with new arrays instead of changing in place. New levels,
 * hierarchies and attributes get ids from one shared counter, and clone uses the copy helpers so a
 * copy shares no level, hierarchy or attribute object with its source.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

/**
 * The values of the VbosDimension server object.
 */
public class VbosDimensionAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  /**
   * Holds VbosDimAttribute entries, just as hierarchies holds VbosDimHierarchy and levels holds
   * VbosDimLevel, and the clone helpers cast to those types.
   */
  public java.util.Vector attributes = new java.util.Vector();
  public String createdDate = "";
  public String defaultDisplayHierarchy = "";
  public boolean descExists = false;
  public String description = "";
  public String displayName = "";
  public boolean endDateExists = false;
  public java.util.Vector hierarchies = new java.util.Vector();
  public java.util.Vector levels = new java.util.Vector();
  public boolean longDescExists = false;
  public String modifiedDate = "";
  public String pluralName = "";
  public int primaryDisplaySortOrder = 0;
  public int secondaryDisplaySortOrder = 0;
  public boolean shortDescExists = false;
  public boolean timeSpanExists = false;
  public int type = 0;
  public boolean valid = false;

  /** Ids of the levels, hierarchies and attributes made here: above those an initialization numbers from 0. */
  private static int s_nextId = 1 << 20;

  /**
   * Synchronized so two threads never get the same id, and the first id handed out is 1048576 (1
   * << 20).
   */
  private static synchronized int nextId()
  {
    return s_nextId++;
  }

  /**
   * The factories give empty strings and zero-length arrays, so the equals calls in sameEntry do
   * not meet null names on new entries.
   */
  public static VbosDimColumn createDimColumn()
  {
    return new VbosDimColumn("", "");
  }

  public static VbosDimJoinKey createDimJoinKey()
  {
    return new VbosDimJoinKey("", new VbosDimColumn[0]);
  }

  public static VbosLevelAttributeName createLevelAttributeName()
  {
    return new VbosLevelAttributeName("", "");
  }

  public static VbosLevelAttribute createLevelAttribute()
  {
    // The new level attribute gets its own empty column.
    return new VbosLevelAttribute("", "", "", createDimColumn());
  }

  /** A new level, of no time type (-1: a normal level, as SMUILevel.getTypeID gives it). */
  public static VbosDimLevel createDimLevel()
  {
    return new VbosDimLevel(nextId(), "", new VbosDimColumn[0], new VbosLevelAttribute[0], "", "", -1);
  }

  public static VbosDimHierarchy createDimHierarchy()
  {
    // Hierarchies and attributes draw their ids from the same counter as levels, so ids made here
    // never repeat among them.
    return new VbosDimHierarchy(nextId(), "", new String[0], new VbosDimJoinKey[0], "", "");
  }

  public static VbosDimAttribute createDimAttribute()
  {
    return new VbosDimAttribute(nextId(), "", "", "", new VbosLevelAttributeName[0], 0);
  }

  // ----- copies (own arrays and entries) -----

  public static VbosDimColumn cloneDimColumn(VbosDimColumn c)
  {
    // Copies both names into a new column, and sharing the name strings is fine because strings
    // cannot change.
    return new VbosDimColumn(c.tableName, c.columnName);
  }

  private static VbosDimColumn[] cloneColumns(VbosDimColumn[] cols)
  {
    // A null column array is copied as an empty one, so the copy never holds a null array here.
    VbosDimColumn[] r = new VbosDimColumn[(cols == null) ? 0 : cols.length];
    for (int i = 0; i < r.length; i++)
      r[i] = cloneDimColumn(cols[i]);
    return r;
  }

  public static VbosDimLevel cloneLevel(VbosDimLevel l)
  {
    // Each level attribute is rebuilt with a copy of its column, and the id and type carry over,
    // so the copy still matches its source by id.
    VbosLevelAttribute[] attrs = new VbosLevelAttribute[(l.attrColumns == null) ? 0 : l.attrColumns.length];
    for (int i = 0; i < attrs.length; i++)
      attrs[i] = new VbosLevelAttribute(l.attrColumns[i].attributeName, l.attrColumns[i].displayName,
                                        l.attrColumns[i].description, cloneDimColumn(l.attrColumns[i].attrColumn));
    return new VbosDimLevel(l.id, l.levelName, cloneColumns(l.levelColumns), attrs, l.displayName, l.description, l.type);
  }

  public static VbosDimHierarchy cloneHierarchy(VbosDimHierarchy h)
  {
    VbosDimJoinKey[] keys = new VbosDimJoinKey[(h.joinKeys == null) ? 0 : h.joinKeys.length];
    for (int i = 0; i < keys.length; i++)
      keys[i] = new VbosDimJoinKey(h.joinKeys[i].parentLevelName, cloneColumns(h.joinKeys[i].childKeyColumns));
    // The rollup entries are strings, so a shallow array clone is enough.
    String[] rollup = (h.levelRollup == null) ? new String[0] : h.levelRollup.clone();
    return new VbosDimHierarchy(h.id, h.hierarchyName, rollup, keys, h.displayName, h.description);
  }

  public static VbosDimAttribute cloneDimAttribute(VbosDimAttribute a)
  {
    VbosLevelAttributeName[] names = new VbosLevelAttributeName[(a.levelAttributeNames == null) ? 0 : a.levelAttributeNames.length];
    for (int i = 0; i < names.length; i++)
      names[i] = new VbosLevelAttributeName(a.levelAttributeNames[i].levelName, a.levelAttributeNames[i].levelAttributeName);
    // Each level and attribute name pair is rebuilt, and the id and type carry over.
    return new VbosDimAttribute(a.id, a.attributeName, a.displayName, a.description, names, a.type);
  }

  public static Vector cloneLevelVector(Vector levels)
  {
    Vector r = new Vector();
    // Each entry must be a VbosDimLevel, or the cast throws ClassCastException.
    for (int i = 0; i < levels.size(); i++)
      r.addElement(cloneLevel((VbosDimLevel) levels.elementAt(i)));
    return r;
  }

  public static Vector cloneHierarchyVector(Vector hierarchies)
  {
    Vector r = new Vector();
    for (int i = 0; i < hierarchies.size(); i++)
      r.addElement(cloneHierarchy((VbosDimHierarchy) hierarchies.elementAt(i)));
    return r;
  }

  public static Vector cloneDimAttributeVector(Vector attributes)
  {
    Vector r = new Vector();
    for (int i = 0; i < attributes.size(); i++)
      r.addElement(cloneDimAttribute((VbosDimAttribute) attributes.elementAt(i)));
    return r;
  }

  // ----- arrays with one entry more or less (a null array counts as empty) -----

  public static VbosDimColumn[] appendColumn(VbosDimColumn[] cols, VbosDimColumn col)
  {
    // The target array is one longer than the source and of the element's own type, so the cast
    // back succeeds. For example, [a, b] plus c gives [a, b, c], and null plus c gives [c].
    return (VbosDimColumn[]) append(cols, col, new VbosDimColumn[length(cols) + 1]);
  }

  public static VbosDimColumn[] removeColumn(VbosDimColumn[] cols, VbosDimColumn col)
  {
    // The class argument lets remove build an array of that element type, because a plain Object[]
    // would fail this cast.
    return (VbosDimColumn[]) remove(cols, col, VbosDimColumn.class);
  }

  public static VbosDimJoinKey[] appendJoinKey(VbosDimJoinKey[] keys, VbosDimJoinKey key)
  {
    return (VbosDimJoinKey[]) append(keys, key, new VbosDimJoinKey[length(keys) + 1]);
  }

  public static VbosDimJoinKey[] removeJoinKey(VbosDimJoinKey[] keys, VbosDimJoinKey key)
  {
    return (VbosDimJoinKey[]) remove(keys, key, VbosDimJoinKey.class);
  }

  public static VbosLevelAttribute[] appendAttribute(VbosLevelAttribute[] attrs, VbosLevelAttribute attr)
  {
    return (VbosLevelAttribute[]) append(attrs, attr, new VbosLevelAttribute[length(attrs) + 1]);
  }

  public static VbosLevelAttribute[] removeAttribute(VbosLevelAttribute[] attrs, VbosLevelAttribute attr)
  {
    return (VbosLevelAttribute[]) remove(attrs, attr, VbosLevelAttribute.class);
  }

  public static VbosLevelAttributeName[] appendLevelAttributeName(VbosLevelAttributeName[] names, VbosLevelAttributeName name)
  {
    return (VbosLevelAttributeName[]) append(names, name, new VbosLevelAttributeName[length(names) + 1]);
  }

  public static VbosLevelAttributeName[] removeLevelAttributeName(VbosLevelAttributeName[] names, VbosLevelAttributeName name)
  {
    return (VbosLevelAttributeName[]) remove(names, name, VbosLevelAttributeName.class);
  }

  public static String[] appendLevelRollup(String[] rollup, String level)
  {
    return (String[]) append(rollup, level, new String[length(rollup) + 1]);
  }

  /** Inserts level at position (at the end when position is past it). */
  public static String[] insertLevelRollup(String[] rollup, String level, int position)
  {
    int n = length(rollup);
    // The position is clamped to 0..n. For [A, B], position 1 gives [A, X, B], 5 gives [A, B, X]
    // and -2 gives [X, A, B].
    int at = Math.max(0, Math.min(position, n));
    String[] r = new String[n + 1];
    // j walks the source array and skips over the insert slot.
    for (int i = 0, j = 0; i < r.length; i++)
      r[i] = (i == at) ? level : rollup[j++];
    return r;
  }

  public static String[] removeLevelRollup(String[] rollup, String level)
  {
    return (String[]) remove(rollup, level, String.class);
  }

  private static int length(Object[] a)
  {
    return (a == null) ? 0 : a.length;
  }

  private static Object[] append(Object[] a, Object o, Object[] r)
  {
    // Copies the first r.length - 1 entries of a, so a must hold at least that many.
    for (int i = 0; i < r.length - 1; i++)
      r[i] = a[i];
    r[r.length - 1] = o;
    return r;
  }

  /** Without the entries that are o or equal to it (names compare by value). */
  private static Object[] remove(Object[] a, Object o, Class type)
  {
    Vector kept = new Vector();
    for (int i = 0; i < length(a); i++)
    {
      // An entry is dropped when it is o itself, equals o, or matches o by sameEntry, and every
      // match goes, not just the first.
      if (a[i] != o && !a[i].equals(o) && !sameEntry(a[i], o))
        kept.addElement(a[i]);
    }
    // For example, removing a join key whose parent level is YEAR from three keys, two of which
    // have YEAR, leaves one key.
    Object[] r = (Object[]) java.lang.reflect.Array.newInstance(type, kept.size());
    kept.copyInto(r);
    return r;
  }

  private static boolean sameEntry(Object a, Object b)
  {
    // Columns match on table and column name, level attribute names on level and attribute name,
    // level attributes on their columns, and join keys on parent level name alone. Any other pair
    // gives false, which includes strings because equals has already covered them.
    if (a instanceof VbosDimColumn && b instanceof VbosDimColumn)
      return ((VbosDimColumn) a).tableName.equals(((VbosDimColumn) b).tableName)
             && ((VbosDimColumn) a).columnName.equals(((VbosDimColumn) b).columnName);
    if (a instanceof VbosLevelAttributeName && b instanceof VbosLevelAttributeName)
      return ((VbosLevelAttributeName) a).levelName.equals(((VbosLevelAttributeName) b).levelName)
             && ((VbosLevelAttributeName) a).levelAttributeName.equals(((VbosLevelAttributeName) b).levelAttributeName);
    if (a instanceof VbosLevelAttribute && b instanceof VbosLevelAttribute)
      return sameEntry(((VbosLevelAttribute) a).attrColumn, ((VbosLevelAttribute) b).attrColumn);
    if (a instanceof VbosDimJoinKey && b instanceof VbosDimJoinKey)
      return ((VbosDimJoinKey) a).parentLevelName.equals(((VbosDimJoinKey) b).parentLevelName);
    return false;
  }

  /** A copy with its own levels, hierarchies and attributes. */
  public Object clone()
  {
    try
    {
      VbosDimensionAttributes copy = (VbosDimensionAttributes) super.clone();
      // The three vectors are replaced with deep copies, so editing the copy's levels, hierarchies
      // or attributes leaves the source alone.
      copy.levels = cloneLevelVector(levels);
      copy.hierarchies = cloneHierarchyVector(hierarchies);
      copy.attributes = cloneDimAttributeVector(attributes);
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      // The failure is traced and null is returned, so callers must allow for null.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosDimensionAttributes.clone: " + e);
      return null;
    }
  }
}
