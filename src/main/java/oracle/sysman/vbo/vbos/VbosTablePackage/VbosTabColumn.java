package oracle.sysman.vbo.vbos.VbosTablePackage;

/**
 * This class is carried both by Java serialization and, through VbosTabColumnHelper, as the IDL
 * struct of the same name.
 */
public final class VbosTabColumn implements java.io.Serializable
{
  /**
   * This value must stay fixed for instances written by one build to deserialize in another.
   * Changing it makes older streams throw InvalidClassException.
   */
  static final long serialVersionUID = 3145135106861161027L;

  // Replace null String fields with empty strings after deserialization.

  private void readObject(java.io.ObjectInputStream s)
                 throws java.io.IOException, ClassNotFoundException
  {
    // This must run before the checks, because it fills in the fields they inspect.
    s.defaultReadObject();
    // Only these nine strings are replaced. name, datatype, defaultValue and checkCondition keep
    // whatever the stream held, null included.
    if (datatypeSchema == null) datatypeSchema = "";
    if (datatypeRef == null) datatypeRef = "";
    if (scopeSchema == null) scopeSchema = "";
    if (scopeTable == null) scopeTable = "";
    if (comment == null) comment = "";
    if (lengthUnit == null) lengthUnit = "";                                    
    if (xmlSchemaOwner == null) xmlSchemaOwner = "";
    if (xmlSchemaURL == null) xmlSchemaURL = "";
    if (xmlSchemaElement == null) xmlSchemaElement = "";                                            
  }

  /**
   * Field order matches VbosTabColumnHelper's member order. A new field also needs an entry in
   * type(), read() and write(), and one in readObject if it must not be null.
   */
  public short   ordinal                                                               ; // Ordinal position in the table.
  public String  name                                                                 ; // Column name.
  public String  datatype                                                             ; // Datatype of the column.  
  public short   length                                                               ; // Length of the column.
  public short   precision                                                            ; // Precision of the column.
  public boolean allowNull                                                            ; // Whether the column allows null values.
  public boolean unique                                                               ; // Whether the column has uniqueness constraint.  
  public String  defaultValue                                                         ; // Default value of the column.  
  public String  checkCondition                                                       ; // Check constraint of the column.
  public boolean isNew                                                                ; // Has the column been added by the user?
  public String  comment                                                              ; // Description of the column.
  public String  datatypeSchema                                                       ; // Datatype owner's schema name.  
  public String  datatypeRef                                                          ; // REF info of the REF column.  
  public String  scopeSchema                                                          ; // Scope owner's schema name.  
  public String  scopeTable                                                           ; // Scope table of the REF column.  
  public String  lengthUnit                                                           ; // Unit of the length.
  public boolean bXMLSchemaBased                                                      ; // Is the column XML schema based?
  public String  xmlSchemaOwner                                                       ; // Schema owner of the schema.
  public String  xmlSchemaURL                                                         ; // URL of the schema.
  public String  xmlSchemaElement                                                     ; // Element in the schema.
  public boolean bXMLStoredAsCLOB                                                     ; // Is this a CLOB XMLType storage?

/**
 * Fields start as null, 0 and false. VbosTabColumnHelper.read fills an instance made by this
 * constructor.
 */
public VbosTabColumn () {}

public VbosTabColumn (short initialordinal, String initialname, String initialdatatype, short initiallength, short initialprecision, boolean initialallowNull, boolean initialunique, String initialdefaultValue, String initialcheckCondition, boolean initialisNew, String initialcomment, String initialdatatypeSchema, String initialdatatypeRef, String initialscopeSchema, String initialscopeTable, String initiallengthUnit, boolean initialbXMLSchemaBased, String initialxmlSchemaOwner, String initialxmlSchemaURL, String initialxmlSchemaElement, boolean initialbXMLStoredAsCLOB)
{
    ordinal = initialordinal;
    name = initialname;
    datatype = initialdatatype;
    length = initiallength;
    precision = initialprecision;
    allowNull = initialallowNull;
    unique = initialunique;
    defaultValue = initialdefaultValue;
    checkCondition = initialcheckCondition;
    isNew = initialisNew;
    comment = initialcomment;
    datatypeSchema = initialdatatypeSchema; 
    datatypeRef = initialdatatypeRef;
    scopeSchema = initialscopeSchema;   
    scopeTable = initialscopeTable;
    lengthUnit = initiallengthUnit;
    bXMLSchemaBased = initialbXMLSchemaBased;
    xmlSchemaOwner = initialxmlSchemaOwner;
    xmlSchemaURL = initialxmlSchemaURL;
    xmlSchemaElement = initialxmlSchemaElement;
    bXMLStoredAsCLOB = initialbXMLStoredAsCLOB;
}

/**
 * The text comes from the ORB's rendering of an Any holding the marshaled struct. Each call runs
 * ORB.init() and a full write of every field.
 */
public String toString()
{
  org.omg.CORBA.Any anyData = org.omg.CORBA.ORB.init().create_any();
  VbosTabColumnHelper.insert( anyData, this );
  return anyData.toString();
}
}
