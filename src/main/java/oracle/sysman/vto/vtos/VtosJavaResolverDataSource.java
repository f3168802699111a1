/*
 * A grid data source listing Java resolvers in two columns, match name and schema, which also
 * serves as its own column header source. populate copies the backend object's resolvers into a
 * VbosJavaResolverList and adds one blank entry. getData reads that list by row, and setData
 * writes edits to both the list entry and the backend object at the same row index. Header names
 * are built once at construction.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosJavaObject;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaResolverList;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosJavaResolverDataSource extends VtxGridAndColHeadDataSource
{
  public VtosJavaResolverDataSource(NullOneDDataSource headerDS)
  {
    super(headerDS);
    createHeaderArray();
  }

  void populate(VbosJavaObject obj_, VbosJavaResolverList res_)
  {
    obj = obj_;
    resolvers = res_;
    // Old grid rows and list entries are cleared before refilling, so repeated calls do not pile
    // up rows.
    this.removeRows(0,this.getRowCount());
    resolvers.removeAllResolvers();

    try
    {
       VbosJavaResolver[] resolvArr=obj_.getResolvers();

       int count=resolvArr.length;

       for (short i=0; i<count; i++)
           resolvers.addResolver (resolvArr[i]);

       // A blank resolver with the next ordinal is appended as an empty row for a new entry, and
       // the count is raised to match: three backend resolvers give four rows.
       resolvers.addResolver( VbosJavaResolverList.createAResolver( obj_.getNextResolverOrdinal()) );
       count++;
       this.addRows(0,count);              
    }
    catch (VboInsufficientInitException iie)
    {
      // The exception is only traced, and no rows are added.
      VxxtTRACE.out("Exception: VtosJavaResolverDataSource.populate(): " + iie.getMessage());
      iie.printStackTrace();
    }
   
    
  }

  protected void createHeaderArray()
  {

     names = new String[ 2 ];
     
     names[ NAME ]=m_msgBundle.getMessage("3608", false);
     names[SCHEMA]=m_msgBundle.getMessage("3629", false);
  }

  public int getColumnCount()
  {
     return numColumns;
  }

  public int getRowCount()
  {
        // Before populate there is no list and the grid has zero rows; afterwards the count
        // includes the blank entry.
        if (resolvers==null)
            return 0;
        else
            return resolvers.size();
  }

  public Object getData(int col, int row)
  {
      Object data = null;

      // Row indexes map directly to list indexes, so populate must have run first.
      VbosJavaResolver res=resolvers.resolverAtIndex(row);
      switch (col)
      {
         case NAME:
             data = res.matchname;
             break;
         case SCHEMA:
             data = res.schemaname;
             break;
        }
       return data;
  }

  public void setData(int col, int row, Object o)
  {

        VbosJavaResolver res=this.resolvers.resolverAtIndex(row);

        try
        {
          switch (col)
          {
             case NAME:
                 String key_ = (String)o;
                 // An unchanged value skips the backend call; a new one goes to both the list
                 // entry and the backend, with the row as the resolver index.
                 if (key_.equals(res.matchname))
                     break;
                 res.matchname=key_;

                 obj.setResolverMatchName ((short)row, res.matchname);
                 break;
             case SCHEMA:
                 String value_ = (String)o;
                 if (value_.equals(res.schemaname))
                     break;
                 res.schemaname=value_;
                 obj.setResolverSchemaName ((short)row, res.schemaname);
                 break;
             }
         }
         catch (VboInsufficientInitException iie)
         {
           VxxtTRACE.out("Exception: VtosJavaResolverDataSource.setData(): " + iie.getMessage());
           iie.printStackTrace();
         }
  }


    //DS interface

  public int getItemCount()
  {
    // As a header source, there is one item for each grid column.
    return numColumns;
  }

  public Object getData(int col)
  {
    return names[col];
  }

  /**
   * Header names cannot be edited; writes are ignored.
   */
  public void setData(int index,Object n)
  {
  }


   private VbosJavaObject obj=null;
   private VbosJavaResolverList resolvers=null;
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
   private String names[];
   public static final int NAME       = 0;
   public static final int SCHEMA     = 1;

   private int numColumns = 2;
}
