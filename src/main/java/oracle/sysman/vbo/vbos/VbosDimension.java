/*
 * Defines the integer constants for a dimension schema object, combining its operations interface
 * with the schema object interface and the CORBA IDLEntity marker. Two bit flags select
 * initialization subsets, and the remaining constants code dimension types, attribute descriptors,
 * time levels, time attributes and display sort orders.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This interface represents the IDL file for VbosDimension
 * It includes VbosDimensionOperations and VbosSchemaObject. The attributes and operations associated with VbosDimension
 * are defined in these interfaces.
 */
public abstract interface VbosDimension extends VbosDimensionOperations, VbosSchemaObject, IDLEntity
{

  /**
   * These two are separate bits (1 and 2), so a mask of 3 asks for both subsets.
   */
  public static final int GENERAL_INIT = 0x00001;
  public static final int OLAP_INIT = 0x00002;
  /**
   * This is 17, one more than the highest code below (16), so each code from 0 to 16 is a valid
   * index into an array of this size.
   */
  public static final int DESCRIPTORS_COUNT = 17;

  /**
   * The codes from here to the end are all distinct, 0 through 16, so a single code tells both its
   * group and its member.
   */
  public static final int DIMENSION_TYPE_NORMAL = 0;
  public static final int DIMENSION_TYPE_TIME = 1;

  public static final int DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_DESCRIPTION =  2;
  public static final int DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_LONG_DESCRIPTION =  3;
  public static final int DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_SHORT_DESCRIPTION =  4;

  public static final int TIME_DIMENSION_LEVEL_TYPE_DAY =  5;
  public static final int TIME_DIMENSION_LEVEL_TYPE_MONTH =  6;
  public static final int TIME_DIMENSION_LEVEL_TYPE_QUARTER =  7;
  public static final int TIME_DIMENSION_LEVEL_TYPE_YEAR =  8;

  public static final int TIME_DIMENSION_ATTRIBUTE_TYPE_END_DATE =  9;
  public static final int TIME_DIMENSION_ATTRIBUTE_TYPE_TIME_SPAN =  10;
  public static final int TIME_DIMENSION_ATTRIBUTE_TYPE_PRIOR_PERIOD =  11;
  public static final int TIME_DIMENSION_ATTRIBUTE_TYPE_YEAR_AGO_PERIOD =  12;

  public static final int DIMENSION_PRIMARY_DISPLAY_SORT_ORDER_HIERARCHICAL = 13;
  public static final int DIMENSION_PRIMARY_DISPLAY_SORT_ORDER_LEVEL =  14;

  public static final int DIMENSION_SECONDARY_DISPLAY_SORT_ORDER_ASCENDING =  15;
  public static final int DIMENSION_SECONDARY_DISPLAY_SORT_ORDER_DESCENDING =  16;

}
