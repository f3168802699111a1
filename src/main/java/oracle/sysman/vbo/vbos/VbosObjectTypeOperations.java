package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;

public interface VbosObjectTypeOperations extends VbosObjectBaseOperations
{
    //
    // This class is based on the Java to IDL mapping specification
    // for attributes, operations and exceptions.
    //
    //
    /**
    * Returns the default pragma wnds for methods (if any). Can be overriden
    * at the method level.
    *
    * @throws VboInsufficientInitException
    */
    boolean getDefPragmaWNDS()
    throws VboInsufficientInitException;

    /**
    * Sets the default pragma wnds for methods (if any). Can be overriden
    * at the method level.
    *
    * @throws VboInsufficientInitException
    */
    void setDefPragmaWNDS(boolean wnds)
    throws VboInsufficientInitException;

    /**
    * Returns the default pragma wnps for methods (if any). Can be overriden
    * at the method level.
    *
    * @throws VboInsufficientInitException
    */
    boolean getDefPragmaWNPS()
    throws VboInsufficientInitException;

    /**
    * Sets the default pragma wnps for methods (if any). Can be overriden
    * at the method level.
    *
    * @throws VboInsufficientInitException
    */
    void setDefPragmaWNPS(boolean wnps)
    throws VboInsufficientInitException;

    /**
    * Returns the default pragma rnds for methods (if any). Can be overriden
    * at the method level.
    *
    * @throws VboInsufficientInitException
    */
    boolean getDefPragmaRNDS()
    throws VboInsufficientInitException;

    /**
    * Sets the default pragma rnds for methods (if any). Can be overriden
    * at the method level.
    *
    * @throws VboInsufficientInitException
    */
    void setDefPragmaRNDS(boolean rnds)
    throws VboInsufficientInitException;

    /**
    * Returns the default pragma rnps for methods (if any). Can be overriden
    * at the method level.
    *
    * @throws VboInsufficientInitException
    */
    boolean getDefPragmaRNPS()
    throws VboInsufficientInitException;

    /**
    * Sets the default pragma rnps for methods (if any). Can be overriden
    * at the method level.
    *
    * @throws VboInsufficientInitException
    */
    void setDefPragmaRNPS(boolean rnps)
    throws VboInsufficientInitException;

    /**
    * Returns the type body for the object type
    *
    * @throws VboInsufficientInitException
    */
    String getTypeBody()
    throws VboInsufficientInitException;

    /**
    * Sets the type body for the object type
    *
    * @param typeBody type body for the object type
    *
    * @throws VboInsufficientInitException
    */
    void setTypeBody(String typeBody)
    throws VboInsufficientInitException;

    /**
    * Returns the type body heading (this is the "heading" generated
    * by vbo and will not be used in the actual type body creation
    * process) for the object type
    *
    * @throws VboInsufficientInitException
    */
    String getTypeBodyHeading()
    throws VboInsufficientInitException;

    // Attribute operations

    /**
    * Returns all attributes for the object type
    *
    * @throws VboInsufficientInitException
    */
    VbosOTAttr[] getAllAttrs()
    throws VboInsufficientInitException;

    /**
    * Returns all methods for the object type
    *
    * @throws VboInsufficientInitException
    */
    VbosOTMeth[] getAllMeths()
    throws VboInsufficientInitException;

    /**
    * Removes the attribute with the passed id.
    *
    * @param attrId attribute id to be removed
    *
    * @throws VboInsufficientInitException
    */
    boolean removeAttr(short attrId)
    throws VboInsufficientInitException;

    /**
    * Removes the method with the passed id.
    *
    * @param methId method id to be removed
    *
    * @throws VboInsufficientInitException
    */
    boolean removeMeth(short methId)
    throws VboInsufficientInitException;

    /**
    * Returns boolean notifying if the attribute name is unique for
    * member names of the object type
    *
    * @param name name of new attribute
    *
    * @throws VboInsufficientInitException
    */
    boolean isAttrNameUnique(String name)
    throws VboInsufficientInitException;

    /**
    * adds a new attribute to the type and associates a universal unique id with it
    *
    * @param theAttr VbosOTAttr instance to be added
    *
    * @throws VboInsufficientInitException
    */
    void addNewAttr(VbosOTAttr theAttr)
    throws VboInsufficientInitException;

    /**
    * adds a new method to the type and associates a universal unique id with it
    *
    * @param theMeth VbosOTMeth instance to be added
    *
    * @throws VboInsufficientInitException
    */
    void addNewMeth(VbosOTMeth theMeth)
    throws VboInsufficientInitException;

    /**
    * Looks for attribute with the passed universal unique id and
    * updates with the passed VbosOTAttr instance.
    * Will throw VboDataSourceUpdateException if the attribute to be updated cannot
    * be found
    *
    * @param theAttr attribute to be replaced
    * @param attrId attribute id to search for in storage
    *
    * @throws VboDataSourceUpdateException
    * @throws VboInsufficientInitException
    */
    void updateAttr(VbosOTAttr theAttr, short attrId)
    throws VboInsufficientInitException, VboDataSourceUpdateException;

    /**
    * Looks for method with the passed universal unique id and
    * updates with the passed VbosOTMeth instance.
    * Will throw VboDataSourceUpdateException if the method to be updated cannot
    * be found
    *
    * @param theMeth meth to be replaced
    * @param methId meth id to search for in storage
    *
    * @throws VboDataSourceUpdateException
    * @throws VboInsufficientInitException
    */
    void updateMeth(VbosOTMeth theMeth, short methId)
    throws VboInsufficientInitException, VboDataSourceUpdateException;

    /**
    * Sets the type to be created or just retrieved
    * Only used at creation time
    *
    * @param newCreating true if type will be created on database; false if just retrieved
    */
    void setCreating(boolean newCreating);
}
