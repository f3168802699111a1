/*
 * Registers a fixed set of named SQL templates in one shared instance, sqlList, which is built
 * when the class loads; the private constructor prevents other instances. Each addSQLItem call
 * pairs a lookup key with a format string, and its %s markers must be replaced before the text is
 * valid SQL. This keeps column, view and filter names variable while the query shape stays fixed.
 * The storage queries read extent, space, transaction, freelist, parallel, buffer pool and status
 * values. The remaining queries read type, collection and block-size details.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 *  SQL statements used to read storage attributes.
 *
 */

public class VbosStorageSQLList extends VdbSQLList
{
   /**
    * A fixed serialVersionUID keeps serialized instances compatible across recompiles of this
    * class.
    */
   static final long serialVersionUID = -3885084674372339100L;

   private VbosStorageSQLList() {

      // The extent sizes are divided by 1024, so a 65536-byte initial extent comes back as 64. The
      // 17 markers are filled in this order: ten column expressions, the source view, then three
      // column/value pairs joined by AND.
      addSQLItem("StorageInfo", 
         "SELECT " +
         "initial_extent/1024, " +
         "next_extent/1024, " +
         "pct_increase, "  +
         "%s, "  +     // min_extents
         "%s, "  +     // max_extents
         "pct_free, "  +
         "%s, "  +     // pct_used
         "ini_trans, "  +
         "max_trans, "  +
         "%s, "  + // free_lists
         "%s, "  + // freelist_groups
         "%s, "  + // parallel degree
         "%s, "  + // parallel instances
         "%s, "  +  // buffer pool
         "%s, "  + // Clustered
         "%s "   + // Status
         "FROM %s "    +
         "WHERE %s = '%s' AND " + 
                "%s = '%s' AND "  +
                "%s = '%s'"  
      ); 

      // Seven markers: two column expressions, the source view, then two column/value pairs.
      addSQLItem("ParallelInfo", 
         "SELECT %s, %s FROM %s "  +
         "WHERE %s = '%s' and " +
               "%s = '%s'" 
      ); 

      // decode returns 'DEFAULT' for a stored 32767, 1 for a null degree and the degree itself
      // otherwise, so a stored 4 gives 4. The (+) outer joins keep the index row when no
      // tablespace or segment row matches. The markers are the owner name, then the object name.
      addSQLItem("ParallelQueryDegreeInfo",
          "SELECT " +
          "decode(i.degree, 32767, 'DEFAULT', nvl(i.degree,1)) "+
          "FROM " +
          "sys.ts$ ts, " +
          "sys.seg$ s, " +
          "sys.user$ iu, " +
          "sys.obj$ io, " +
          "sys.user$ u, " +
          "sys.ind$ i, " +
          "sys.obj$ o "  +
          "WHERE u.name = ('%s') AND "+
          "u.user# = o.owner# AND "+
          "o.name = ('%s') AND "+          
          "o.obj# = i.obj# AND "+      
          "i.bo# = io.obj# AND "+       
          "io.owner# = iu.user# AND "+ 
          "i.ts# = ts.ts# (+) AND " +
          "i.file# = s.file# (+) AND " +
          "i.block# = s.block# (+) AND " +
          "i.ts# = s.ts# (+)");

      // Same shape as the degree query, applied to the instances column, with the same 32767 and
      // null handling.
      addSQLItem("ParallelServerInstancesInfo",
          "SELECT " +
           "decode(i.instances, 32767, 'DEFAULT', nvl(i.instances,1)) FROM "+
          "sys.ts$ ts, " +
          "sys.seg$ s, " +
          "sys.user$ iu, " +
          "sys.obj$ io, " +
          "sys.user$ u, " +
          "sys.ind$ i, " +
          "sys.obj$ o "  +
          "WHERE u.name = ('%s') AND "+
          "u.user# = o.owner# AND "+
          "o.name = ('%s') AND "+          
          "o.obj# = i.obj# AND "+      
          "i.bo# = io.obj# AND "+       
          "io.owner# = iu.user# AND "+ 
          "i.ts# = ts.ts# (+) AND " +
          "i.file# = s.file# (+) AND " +
          "i.block# = s.block# (+) AND " +
          "i.ts# = s.ts# (+)");

      // The markers take the type name first, then the owner.
      addSQLItem("GetObjectType",
        "select  Typecode" +
        " from sys.dba_types" +
        " where type_name = '%s' and owner = '%s'");

      // The owner match also succeeds when both owners are null, so attribute rows with no owner
      // still join to their type rows.
      addSQLItem("GetObjectAttributes",
        "select /*+ cost all_rows */ Attr_name,Attr_type_owner,Attr_type_name,"
		+ "Typecode,ATTR_TYPE_MOD from sys.dba_type_attrs a, " +
           "sys.dba_types b" + 
           " where a.attr_type_name = b.type_name " +
           "and (a.attr_type_owner = b.owner or (a.attr_type_owner is null and b.owner is null)) "+
           "and a.type_name = '%s' and a.owner = '%s'"
        );

      // Unlike the attribute query, this query requires equal owners, so rows with a null owner on
      // either side drop out.
      addSQLItem("GetCollectionAttributes",
          "select ELEM_TYPE_OWNER,ELEM_TYPE_NAME,COLL_TYPE from " +
           "sys.dba_coll_types a , " + "sys.dba_types b"+
           " where a.type_name = b.type_name and a.owner = b.owner " +
           "and a.type_name = '%s' and a.owner = '%s'"
        );        

      // Takes no markers and returns the db_block_size value from v$parameter.
      addSQLItem("GetDBBlockSize",
	     "SELECT value FROM v$parameter WHERE name = 'db_block_size'"	 
         );

	// Twelve column markers (the ten storage columns plus schema and object name) and the source
	// view. Rows whose partitioned flag is YES are excluded, and each of the two trailing markers
	// must begin with AND to extend that condition.
	addSQLItem("ScopedStorageInfo8", 
         "SELECT " +
         "initial_extent/1024, " +
         "next_extent/1024, " +
         "pct_increase, "  +
         "%s, "  +     // min_extents
         "%s, "  +     // max_extents
         "pct_free, "  +
         "%s, "  +     // pct_used
         "ini_trans, "  +
         "max_trans, "  +
         "%s, "  + // free_lists
         "%s, "  + // freelist_groups
         "%s, "  + // parallel degree
         "%s, "  + // parallel instances
         "%s, "  +  // buffer pool
         "%s, "  + // Clustered
         "%s, "  + // Status
         "%s, "  + // current schema
		 "%s "   + // objectname
         "FROM %s "    +
		 "WHERE partitioned != 'YES' %s %s"
      ); 
	// Same columns as ScopedStorageInfo8 but with no partitioned filter. WHERE 1=1 gives the two
	// trailing AND clauses something to attach to.
	addSQLItem("ScopedStorageInfo7", 
         "SELECT " +
         "initial_extent/1024, " +
         "next_extent/1024, " +
         "pct_increase, "  +
         "%s, "  +     // min_extents
         "%s, "  +     // max_extents
         "pct_free, "  +
         "%s, "  +     // pct_used
         "ini_trans, "  +
         "max_trans, "  +
         "%s, "  + // free_lists
         "%s, "  + // freelist_groups
         "%s, "  + // parallel degree
         "%s, "  + // parallel instances
         "%s, "  +  // buffer pool
         "%s, "  + // Clustered
         "%s, "  + // Status
         "%s, "  + // current schema
		 "%s "   + // objectname
         "FROM %s "    +
		 "WHERE  1=1 %s %s"
       ); 

	// The counterpart for partitioned rows only: four column markers, the source view and two
	// trailing AND clauses.
	addSQLItem("ScopedParallelInfo", 
		 "SELECT %s, %s, %s, %s FROM %s "  +
		 "WHERE partitioned = 'YES' %s %s" 
      );

   } // end of c'tor

   /**
    * Built once when the class initializes; this is the only instance, since the constructor is
    * private.
    */
   static final VbosStorageSQLList  sqlList = new VbosStorageSQLList();
   
} // end of class
