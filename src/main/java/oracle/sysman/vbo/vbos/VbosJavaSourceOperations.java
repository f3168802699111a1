package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosJavaSourceOperations extends VbosJavaObjectOperations
{
   /**
    * Returns the contents of the JavaSource object, or an empty string
    * if no source is present.
    *
    * @return source text of the JavaSource
    */
   public String getSource() throws VboInsufficientInitException;

   /**
    * Sets the contents of the JavaSource object.
    *
    * @param in_sSource text of source
    */
   public void setSource(String in_sSource) throws VboInsufficientInitException;

   /**
    * Returns <code>true</code> if the <code>source</code> property of this
    * object differs from its original value.
    *
    * @return <code>true</code> if the source was changed,
    *          <code>false</code> otherwise
    */
   public boolean isSourceUpdated() throws VboInsufficientInitException;

}
