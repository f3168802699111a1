/*
 * Adds schema and object names to a base database object, and keeps the combined name field as
 * schema, a dot and object name whenever either part changes. Names enter through parseName when
 * an existing object is initialized, through the setters, or through applyDiff and mapSchemaNames.
 * Each path writes the current attribute set and, except parseName, rebuilds the combined name.
 * internalCompare reports differences in the two names as scalar diff entries, and applyDiff
 * applies such entries back after the base class has had the first chance.
 */
package oracle.sysman.vbo.vbol;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;

public abstract class VbolSchemaObjectImpl extends VbolRMBaseObjectImpl
                                           implements VbolSchemaObjectOperations
{
  static protected MessageBundle msgBundle;

  private VbolSchemaAttributes getOriginalAttr()
  {
    return (VbolSchemaAttributes) getOriginal();
  }

  private VbolSchemaAttributes getCurrentAttr()
  {
    return (VbolSchemaAttributes) getCurrent();
  }

  protected void createLikeInit() throws VboInitFailureException
  {
    // Setting the object name also rebuilds the combined name, so both fields are reset together.
    setObjectName("");
  }

  /**
   * Runs the base save first; any nonzero mask also copies both name parts from the current to the
   * original attributes, while a zero mask leaves them untouched.
   */
  protected void saveSelectiveState(int propertyToSaveMask)
  {
    super.saveSelectiveState(propertyToSaveMask);
    if (propertyToSaveMask != 0)
    {
      getOriginalAttr().schemaName = getCurrentAttr().schemaName;
      getOriginalAttr().objectName = getCurrentAttr().objectName;
    }
  }

  /**
   * Splits at the first dot only: "SCOTT.EMP" gives schema "SCOTT" and object "EMP", "A.B.C" gives
   * "A" and "B.C", and a name with no dot gets an empty schema. The combined name field is not
   * touched here.
   */
  protected void parseName(String fullName)
  {
    int dot = fullName.indexOf('.');
    if (dot == -1)
    {
      getCurrentAttr().schemaName = "";
      getCurrentAttr().objectName = fullName;
    }
    else
    {
      getCurrentAttr().schemaName = fullName.substring(0, dot);
      getCurrentAttr().objectName = fullName.substring(dot+1);
    }
  }

  public void initExisting(Locale locale, VdbAutoCommitSession sess, String name, int storageObjectType) throws VboInitFailureException
  {
    // Names are parsed before the base initialization runs, so the name fields are already set
    // when it does.
    parseName(name);
    super.initExisting(locale, sess, name, storageObjectType);
  }

  public void initExistingCurrentOnly(Locale locale, VdbAutoCommitSession sess, String name, int storageObjectType) throws VboInitFailureException
  {
    parseName(name);
    super.initExistingCurrentOnly(locale, sess, name, storageObjectType);
  }

  public String getSchemaName()
  {
    return checkForNull(getCurrentAttr().schemaName);
  }

  public void setSchemaName(String schemaName)
  {
    getCurrentAttr().schemaName = schemaName;
    getCurrentAttr().name = schemaName + "." + getObjectName();
  }

  public String getObjectName()
  {
    return checkForNull(getCurrentAttr().objectName);
  }

  public void setObjectName(String objectName)
  {
    getCurrentAttr().objectName = objectName;
    getCurrentAttr().name = getSchemaName() + "." + objectName;
  }

  protected void internalCompare(VboAttributesObject left,
                                 VboAttributesObject right,
                                 VbzuDiffCollection diffs)
  {
    VbolSchemaAttributes leftAttr = (VbolSchemaAttributes) left;
    VbolSchemaAttributes rightAttr = (VbolSchemaAttributes) right;

    // The left values call equals, so both left name fields must be non-null; the left value
    // becomes the first diff value and the right value the second.
    if (!leftAttr.schemaName.equals(rightAttr.schemaName))
    {
      diffs.insertScalarEntry(VbzuDiffAttribute.SCHEMA_NAME,
                              new VbzuStringDiffValue(leftAttr.schemaName),
                              new VbzuStringDiffValue(rightAttr.schemaName));
    }

    if (!leftAttr.objectName.equals(rightAttr.objectName))
    {
      diffs.insertScalarEntry(VbzuDiffAttribute.OBJECT_NAME,
                              new VbzuStringDiffValue(leftAttr.objectName),
                              new VbzuStringDiffValue(rightAttr.objectName));
    }
  }

  public boolean applyDiff(VbzuDiffEntry diff) throws VboDiffNotAppliedException,
                                                      VboInsufficientInitException
  {
    // Let the base class try first
    if (super.applyDiff(diff)) return true;

    // Entries with a subobject, and attributes other than the two names, fall through to return
    // false.
    if (diff.getSubObjectType().equals(VbzuDiffSubobject.NONE))
    {
      VbzuDiffValue newVal = diff.getNewValue();

      if (diff.getAttributeType().equals(VbzuDiffAttribute.SCHEMA_NAME))
      {
        String value = ((VbzuStringDiffValue) newVal).stringValue();
        if (!value.equals(getSchemaName()))
        {
          setSchemaName(value);
          return true;
        }
        else
        {
          // A diff whose new value equals the current schema name is reported by exception, not by
          // a false return; the object name branch below does the same.
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diff.getAttributeType().equals(VbzuDiffAttribute.OBJECT_NAME))
      {
        String value = ((VbzuStringDiffValue) newVal).stringValue();
        if (!value.equals(getObjectName()))
        {
          setObjectName(value);
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
    }
    return false;
  }

  public void mapSchemaNames(VbzuSchemaMap schemaMap)
  {
    super.mapSchemaNames(schemaMap);
    // The base mapping runs first, then the schema part is remapped and the combined name rebuilt
    // from the mapped schema.
    getCurrentAttr().schemaName = schemaMap.applyMap(getCurrentAttr().schemaName);
    getCurrentAttr().name = getSchemaName() + "." + getObjectName();
  }

}
