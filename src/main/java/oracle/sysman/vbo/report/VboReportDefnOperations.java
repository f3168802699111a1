/*
 * Declares the operations of a report definition handled as a database object, mostly setter and
 * getter pairs for its descriptive, access, timeout and content properties, plus a read-only id
 * and element count. Every method declared here may throw VboInsufficientInitException, so callers
 * must handle the case where the object is not initialised enough for the call. Query, session,
 * lifecycle and diff operations that implementations must also supply come in through
 * VboDBObjectOperations.
 */
package oracle.sysman.vbo.report;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdn.VdnTarget;

/**
 * Extending VboDBObjectOperations is what lets _tie_VboReportDefn call methods such as getSQLText
 * and executeQuery on a VboReportDefnOperations reference, even though they are not declared in
 * this interface.
 */
public interface VboReportDefnOperations extends VboDBObjectOperations
{
   /**
    * A count with no setter of its own; this interface does not require it to equal the length of
    * the array from getElements.
    */
   public abstract int getNumberOfElements() throws VboInsufficientInitException;

   /**
    * Read-only: there is no matching setter, so only the implementation itself decides the id.
    */
   public abstract int getReportId() throws VboInsufficientInitException;

   public abstract void setReportName(String name) throws VboInsufficientInitException;

   public abstract String getReportName() throws VboInsufficientInitException;

   public abstract void setOwner(String owner) throws VboInsufficientInitException;

   public abstract String getOwner() throws VboInsufficientInitException;

   public abstract void setTitle(String title) throws VboInsufficientInitException;

   public abstract String getTitle() throws VboInsufficientInitException;

   public abstract void setCategory(String category) throws VboInsufficientInitException;

   public abstract String getCategory() throws VboInsufficientInitException;

   public abstract void setSubCategory(String subCategory) throws VboInsufficientInitException;

   public abstract String getSubCategory() throws VboInsufficientInitException;

   public abstract void setFolder(String folder) throws VboInsufficientInitException;

   public abstract String getFolder() throws VboInsufficientInitException;

   public abstract void setDescription(String description) throws VboInsufficientInitException;

   public abstract String getDescription() throws VboInsufficientInitException;

   public abstract void setReportType(String reportType) throws VboInsufficientInitException;

   public abstract String getReportType() throws VboInsufficientInitException;

   /**
    * Sources are handed over as one whole array; this interface offers no per-target add or
    * remove.
    */
   public abstract void setInfoSources(VdnTarget[] infoSources) throws VboInsufficientInitException;

   public abstract VdnTarget[] getInfoSources() throws VboInsufficientInitException;

   /**
    * Set independently of setInfoSources; nothing here requires this flag to agree with the array
    * that setInfoSources received.
    */
   public abstract void setAreInfoSourcesEmpty(boolean areInfoSourcesEmpty) throws VboInsufficientInitException;

   public abstract boolean getAreInfoSourcesEmpty() throws VboInsufficientInitException;

   public abstract void setIsGeneric(boolean isGeneric) throws VboInsufficientInitException;

   public abstract boolean getIsGeneric() throws VboInsufficientInitException;

   public abstract void setEditable(boolean isEditable) throws VboInsufficientInitException;

   public abstract boolean isEditable() throws VboInsufficientInitException;

   public abstract void setPublished(boolean isPublished) throws VboInsufficientInitException;

   public abstract boolean isPublished() throws VboInsufficientInitException;

   public abstract void setPassword(String password) throws VboInsufficientInitException;

   public abstract String getPassword() throws VboInsufficientInitException;

   /**
    * Only switches timing out on or off; the amount is set separately through setTimeOutValue, and
    * this interface states no unit or range for it.
    */
   public abstract void setTimeOut(boolean isTimeOut) throws VboInsufficientInitException;

   public abstract boolean isTimeOut() throws VboInsufficientInitException;

   public abstract void setTimeOutValue(int timeOutValue) throws VboInsufficientInitException;

   public abstract int getTimeOutValue() throws VboInsufficientInitException;

   public abstract void setOnDemand(boolean isOnDemand) throws VboInsufficientInitException;

   public abstract boolean isOnDemand() throws VboInsufficientInitException;

   /**
    * Replaces the elements as one array; there is no per-element add or remove, so changing one
    * element means passing the full array again.
    */
   public abstract void setElements(ReportElement[] elements) throws VboInsufficientInitException;

   public abstract ReportElement[] getElements() throws VboInsufficientInitException;

   /**
    * Renderers are plain strings; this interface defines no fixed set of allowed values.
    */
   public abstract void setRenderers(String[] renderers) throws VboInsufficientInitException;

   public abstract String[] getRenderers() throws VboInsufficientInitException;

}
