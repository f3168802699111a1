package oracle.sysman.vc.sqlPerf.xPlanData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.XPlanRowData;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents CBO execution plan data stored in Oracle's PLAN_TABLE.
 * The PLAN_TABLE rows are supplied as {@link oracle.sysman.vc.sqlPerf.XPlanRowData}
 * objects and are turned into a tree of RowSourceData nodes whose root is a
 * DMLStatementData.
 *
 * <p>
 * The class of each node is chosen from the step key ("operation[options]")
 * of its row, and in some cases from the row's children or parent.
 *
 * <p>
 * This class also serves as the default ExtensionDataDefinition, which
 * attaches no ExtensionData to the nodes.
 */
public class XPlanDataStore implements ExtensionDataDefinition {

    /**
     * Package holding the RowSourceData classes.
     */
    static final String CLASSLOCATION = "oracle.sysman.vc.sqlPerf.xPlanData";
        
    /**
     * Fully qualified name of the RowSourceData class.
     */
    static final String ROWSOURCE_CLASS = CLASSLOCATION + ".RowSourceData";
    
    /**
     * Fully qualified name of the RemoteScanData class.
     */
    static final String REMOTESCAN_CLASS = CLASSLOCATION + ".RemoteScanData";    
    
    /**
     * Fully qualified name of the UnaryData class.
     */
    static final String UNARY_CLASS = CLASSLOCATION + ".UnaryData";
    
    /**
     * Fully qualified name of the UnaryQuantifiedData class.
     */
    static final String UNARYQUANTIFIED_CLASS = CLASSLOCATION + ".UnaryQuantifiedData";
    
    /**
     * Fully qualified name of the UnaryObjectData class.
     */
    static final String UNARYOBJECT_CLASS = CLASSLOCATION + ".UnaryObjectData";
    
    /**
     * Fully qualified name of the UnaryQuantifiedObjectData class.
     */
    static final String UNARYQUANTIFIEDOBJECT_CLASS = CLASSLOCATION + ".UnaryQuantifiedObjectData";
    
    /**
     * Fully qualified name of the class representing DML STATEMENT
     * rows in a PLAN_TABLE.
     */
    static final String DMLSTATEMENT_CLASS = CLASSLOCATION + ".DMLStatementData";
    
    /**
     * Fully qualified name of the class representing PARTITION steps.
     */
    static final String PARTITIONPRUNE_CLASS = CLASSLOCATION + ".PartitionPruneData";
    
    /**
     * Fully qualified name of the ConversionData class.
     */
    static final String CONVERSION_CLASS = CLASSLOCATION + ".ConversionData";
   
    /**
     * Fully qualified name of the ConversionQuantifiedData class.
     */
    static final String CONVERSIONQUANTIFIED_CLASS = CLASSLOCATION + ".ConversionQuantifiedData";
       
    /**
     * Fully qualified name of the class representing SORT operations.
     */
    static final String SORT_CLASS = CLASSLOCATION + ".SortData";
   
    /**
     * Fully qualified name of the AggregationData class.
     */
    static final String AGGREGATION_CLASS = CLASSLOCATION + ".AggregationData";
   
    /**
     * Fully qualified name of the AggregationQuantifiedData class.
     */
    static final String AGGREGATIONQUANTIFIED_CLASS = CLASSLOCATION + ".AggregationQuantifiedData";
   
    /**
     * Fully qualified name of the OrderedAggregationData class.
     */
    static final String ORDEREDAGGREGATION_CLASS = CLASSLOCATION + ".OrderedAggregationData";
   
    /**
     * Fully qualified name of the RetrievalStrategyData class.
     */
    static final String RETRIEVALSTRATEGY_CLASS = CLASSLOCATION + ".RetrievalStrategyData";
       
    /**
     * Fully qualified name of the class representing object access
     * operations.
     */
    static final String OBJECTACCESS_CLASS = CLASSLOCATION + ".ObjectAccessData";
    
    /**
     * Fully qualified name of the class representing object access
     * operations where the target object is partitioned.
     */
    static final String PARTITIONEDOBJECTACCESS_CLASS = CLASSLOCATION + ".PartitionedObjectAccessData";
   
    /**
     * Fully qualified name of the class representing binary joins.
     */
    static final String BINARYJOIN_CLASS = CLASSLOCATION + ".BinaryJoinData";
    
    /**
     * Fully qualified name of the class representing joins that are
     * not handled as binary joins.
     */
    static final String NARYJOIN_CLASS = CLASSLOCATION + ".NAryJoinData";
    
	/**
	 * Maps step keys of the form "operation[options]" to the RowSourceData
	 * class that handles them.  The keys of each class are obtained from
	 * its static getKeys() method.
	 */
    static Hashtable s_classMapping = new Hashtable();

    /**
     * Builds an XPlanDataStore from PLAN_TABLE rows.  The XPlanRowData array
     * must meet the following basic conditions:
     * <ol><li>The rows are related by their <b>ID</b>'s (own) and
     *         <b>PARENT_ID</b>'s (corresponding parent).
     *     <li>There must be a root row (a PLAN_TABLE row with <b>ID</b> 0),
     *         and it must be a DML statement.
     *     </ol>
     *     
     * If these conditions are not met, an InvalidPlanDataContentException will
     * be thrown.
     *
     * @param dataArray An array of row data objects each derived from a PLAN_TABLE
     *           as looked up by <b>statement_id</b>
     * @param extdef An implementation of <i>ExtensionDataDefinition</i> that locates
     *           the ExtensionData class for each RowSourceData instance and
     *           creates the resulting XPlanDataStore
     * @return An XPlanDataStore object derived from the dataArray
     * @throws InvalidPlanDataContentException if the supplied PLAN_TABLE data array
     *           does not support processing as a CBO execution plan tree
     * @throws InvalidExtensionException if the supplied extension does not extend
     *           ExtensionData or cannot be instantiated for any other reason
     * @throws SystemException if duplicate child row positions are found
     */
    public static XPlanDataStore createExplainPlan(XPlanRowData[] dataArray, 
                                                   ExtensionDataDefinition extdef) 
        throws InvalidPlanDataContentException, InvalidExtensionException, SystemException {
        int rowPosition;
        int i;
        RowSourceData root;
        Hashtable helperTable;
        
        // Null and empty arrays are rejected before any row is read.
        if(dataArray == null || dataArray.length == 0)
            throw new InvalidPlanDataContentException("empty PLAN_TABLE data set");
        
        //Locate the root of the execution tree
        rowPosition = -1;
        // The first row with ID 0 is the root; the rows may otherwise appear in any order.
        for(i=0; i<dataArray.length; i++) {
            if (isRootRow(dataArray[i])) {
                rowPosition = i;
                break;
            }
        }
        
        //If no root was located, throw invalid plan data exception.
        if(rowPosition == -1)
            throw new InvalidPlanDataContentException("no discernable root in PLAN_TABLE data set");
        
		//Build the tree recursively, using a lookup table that maps
		//row ids to the nodes currently being built
        helperTable = new Hashtable(33);
        // helperTable maps a row ID to its node only while that node's subtree is being built: the
        // entry is put right after construction and removed once the extension is attached. So it
        // holds just the current chain of ancestors, which is where children find their parent.
        root = buildExplainSubplan(helperTable, dataArray, rowPosition, extdef);
          
        //Assert that the root node is a DMLStatement
        if(root instanceof DMLStatementData) {
            // Statement id and timestamp come from the first array element, not from the root row,
            // so all rows are expected to belong to one statement.
            return extdef.newXPlanDataStore(dataArray[0].m_statementId, 
                                            dataArray[0].m_timestamp, 
                                            (DMLStatementData)root);
        }
        else {
            throw new InvalidPlanDataContentException("root of PLAN_TABLE data (" + 
                      constructStepKey(root.getOperation(), root.getOptions()) + ") " +
                      "is not a DML operation");
        }
    }

    /**
     * Identical to the same method with an additional <i>ExtensionDataDefinition</i>
     * argument, but using a plain XPlanDataStore as the definition, so that no
     * extension data is attached.
     *
     * @param dataArray An array of row data objects each derived from a PLAN_TABLE
     *           as looked up by <b>statement_id</b>
	 * @throws InvalidPlanDataContentException if the supplied PLAN_TABLE data array
	 *           does not support processing as a CBO execution plan tree
	 * @throws InvalidExtensionException if the supplied extension does not extend
	 *           ExtensionData or cannot be instantiated for any other reason
	 * @throws SystemException if duplicate child row positions are found
     */
    public static XPlanDataStore createExplainPlan(XPlanRowData[] dataArray) 
        throws InvalidPlanDataContentException, InvalidExtensionException, SystemException {
        // A plain XPlanDataStore returns no extension class and builds a plain store, so the tree
        // gets no ExtensionData.
        return createExplainPlan(dataArray, new XPlanDataStore());
    }

    /**
     * This method returns a new XPlanDataStore instance constructed by
     * issuing the newXPlanDataStore method on extdef using the existing
     * data store's data tree root node, after replacing the extension data
     * of the tree with the one described by extdef.
     *
     * @param oldStore     The XPlanDataStore instance whose row data tree
     *                   the new XPlanDataStore object will link to.
     * @param extdef the extension description that new row data tree node
     *                   ExtensionData extensions are derived from
	 * @throws InvalidExtensionException if the supplied extension does not extend
	 *           ExtensionData or cannot be instantiated for any other reason
     */
    public static XPlanDataStore shareExplainPlan(XPlanDataStore oldStore,
                                                  ExtensionDataDefinition extdef)
        throws InvalidExtensionException {
        //Replace ALL ExtensionData extensions for these row data nodes with
        //those generated by the caller-supplied extension
        replaceExtensionData(oldStore.getRoot(), extdef);
        // The node tree is shared: replaceExtensionData changed oldStore's nodes in place, so
        // oldStore now carries the new extension data too. The cast holds because the root is
        // always stored as DMLStatementData.
        return extdef.newXPlanDataStore(oldStore.getStatementId(), 
                                        oldStore.getTimestamp(), 
                                        (DMLStatementData)oldStore.getRoot());
    }

    /**
     * Returns true iff the node or any of its descendants has extra names.
     */
    private static boolean isAugmented(RowSourceData data)
    {
	    boolean ret = false;
    	
	    if (data != null) {
			String [] extraNames = data.getExtraNames();
			
		    ret |= (extraNames != null) && (extraNames.length > 0);
	    	
	    	// Stops at the first node found with a non-empty extra names array.
	    	if (!ret) {
	            Vector childVec = data.getChildren();
	            
	            for(int i=0; i<childVec.size(); i++) {
	                RowSourceData childData = (RowSourceData)childVec.elementAt(i);
	                ret |= isAugmented(childData);
	                if (ret)
	                	break;
	            }
	    	}	    			
	    }
	    
	    return ret;
    }
        
    /**
     * This method walks in DFS order through the tree and 
     * replaces the nodes' ExtensionData fields with those
     * obtained from the caller-supplied extension.
     */
    private static void replaceExtensionData(RowSourceData data,
                                             ExtensionDataDefinition extdef)
        throws InvalidExtensionException {
        ExtensionData extData;
        
        // Existing extension data is dropped even when extdef is null or yields no class, so
        // afterwards only extdef's extensions remain.
        if(data == null)
            return;
        else
            data.setExtensionData(null);
            
        //Evaluate and set ExtensionData (iff any)
        if(extdef != null) {
            //Now call the appropriate ExtensionData subclass, if any
            Class extDataClass = extdef.getExtensionDataClassFor(data);
            extData = null;
        
	        // Unlike the build, this walk is pre-order: initializeSelf sees the node's children
	        // still holding their previous ExtensionData.
	        if(extDataClass != null) {
	            Object instance;
	            try {
	                instance = extDataClass.newInstance();
	            }
	            catch (InstantiationException ie) {
	                throw new InvalidExtensionException(extDataClass.getName() + " is an abstract class");
	            }
	            catch (IllegalAccessException iae) {
	                throw new InvalidExtensionException(extDataClass.getName() + " is not available due " +
	                                                    "to Java language access control");
	            }
	            if(!(instance instanceof ExtensionData)) {
	                throw new InvalidExtensionException(extDataClass.getName() + " does not extend " +
	                                                    "class ExtensionData");
	            }
	            extData = (ExtensionData)instance;
	            
	            //Call the ExtensionData object's initializer method.
	            extData.initializeSelf(data);
	            data.setExtensionData(extData);
	        }
        }
        
        Vector childVec = data.getChildren();
        
        if(childVec == null) {
            return;
        }

        for(int i=0; i<childVec.size(); i++) {
            RowSourceData childData = (RowSourceData)childVec.elementAt(i);
            replaceExtensionData(childData, extdef);
        }
    }
    
	/**
	 * This method is invoked to recursively build a tree of
	 * execution plan steps beneath the input PLAN_TABLE row.
	 */
    private static RowSourceData buildExplainSubplan(Hashtable helperTable, 
                                                     XPlanRowData[] dataArray, 
                                                     int rowPosition, 
                                                     ExtensionDataDefinition extdef)
        throws InvalidPlanDataContentException, InvalidExtensionException, SystemException {
        RowSourceData currNode = null;
        RowSourceData dataNode;
        int[] posArray = null;
        
        String stepKey = 
               constructStepKey(dataArray[rowPosition].m_operation, 
                                dataArray[rowPosition].m_options);
        
        //Look up the class registered for this step key
        Class stepClass = (Class)s_classMapping.get(stepKey);
                
        // Null keeps the class found in s_classMapping; any non-null value replaces it.
        String actualClassName = null;
        
        //If no entry exists or exists and requires second pass-through check
        if(stepClass == null) {
        	//No key-based mapping has been found, so derive the class from
        	//the row: object access (non-empty object owner and name),
        	//REMOTE, PARTITION, ...STATEMENT, SORT, JOIN, or plain row source
            if (dataArray[rowPosition].m_objectOwner != null && 
            	dataArray[rowPosition].m_objectOwner.length() > 0 && 
            	dataArray[rowPosition].m_objectName != null &&
            	dataArray[rowPosition].m_objectName.length() > 0) 
            {
            	//Object access with a partition start and stop is
            	//handled as a partitioned object access
            	if ((dataArray[rowPosition].m_partitionStart != null &&
            		 dataArray[rowPosition].m_partitionStart.length() > 0) &&
            		(dataArray[rowPosition].m_partitionStop != null &&
            		 dataArray[rowPosition].m_partitionStop.length() > 0))
	            {
	            	// Both partition start and stop must be non-empty; either one alone gives
	            	// plain ObjectAccessData.
	            	actualClassName = PARTITIONEDOBJECTACCESS_CLASS;
	            }
	            else {
	            	actualClassName = OBJECTACCESS_CLASS;
	            }
            }
            else
            if (stepKey.startsWith("REMOTE")) {
            	actualClassName = REMOTESCAN_CLASS;
            }
            else
            if (stepKey.startsWith("PARTITION")) {
            	actualClassName = PARTITIONPRUNE_CLASS;
            }
            else
            if (stepKey.endsWith("STATEMENT")) {
            	// The whole key is tested, so only steps without options match: "SELECT STATEMENT"
            	// does, while any key with options ends in ']' and does not.
            	actualClassName = DMLSTATEMENT_CLASS;
            }
            else {
				// The tests run in order and the first match wins: a row with object owner and
				// name is object access even if its key starts with REMOTE or PARTITION, and SORT
				// is tested before JOIN, so "SORT[JOIN]" becomes SortData.
				if(containsString(stepKey, "SORT")) {
					actualClassName = SORT_CLASS;
				}
				else if(containsString(stepKey, "JOIN")) {
					actualClassName = BINARYJOIN_CLASS;
				}
				else {
					actualClassName = ROWSOURCE_CLASS;
				}
            }

            if(TraceUtility.ON) {
                VxxtTRACE.out(TraceUtility.formatTraceMessage(null, "no class matching step key: " +
                                                              stepKey + ", using: " +
                                                              actualClassName, true));
            }
        }
        else {
        	//A CONVERSION with more than one child is handled
        	//as an ordered aggregation
        	if(stepClass.getName().equals(CONVERSION_CLASS)) {
				// The child positions found here are reused when the children are built, so
				// getChildRowLocs runs once per row. Example: a CONVERSION row with two children
				// becomes OrderedAggregationData; with one child or none it stays ConversionData.
				posArray = getChildRowLocs(dataArray, rowPosition);
				if (posArray != null && posArray.length > 1) {
					actualClassName = ORDEREDAGGREGATION_CLASS;
				}
        	}
			else
			//An ObjectAccessData may be upgraded to a PartitionedObjectAccessData
			//iff the row has a partition_id (not -1)
			if(stepClass.getName().equals(OBJECTACCESS_CLASS)) {    			
				// -1 marks a row without a partition id. This upgrade applies only to key-mapped
				// rows; unmapped rows are judged by partition start and stop instead.
				if(dataArray[rowPosition].m_partitionId != -1) {
					actualClassName = PARTITIONEDOBJECTACCESS_CLASS;
				}
        	}
			//If a BinaryJoinData should really be handled as a
			//NAryJoinData, handle the substitution here
			else
			if(stepClass.getName().equals(BINARYJOIN_CLASS)) {
				// The parent is always in helperTable here, because a node stays registered until
				// its whole subtree is built. A join becomes NAryJoinData unless it has no parent
				// node, its parent is a BinaryJoinData, or its parent is a SortData whose own
				// parent is a BinaryJoinData with operation MERGE JOIN. Example: join under
				// SortData under a MERGE JOIN BinaryJoinData stays binary; the same join under
				// SortData under a HASH JOIN BinaryJoinData becomes NAryJoinData.
				RowSourceData parentNode = (RowSourceData)
							helperTable.get(new Integer(dataArray[rowPosition].m_parentId));
			
				if ((parentNode != null) &&
			    	(!(parentNode instanceof BinaryJoinData)) && 
			    		((!(parentNode instanceof SortData))
			    		 || (!(parentNode.getParent() instanceof BinaryJoinData))
			    		 || (!(parentNode.getParent().getOperation().equals("MERGE JOIN"))))
			    	) {
            		actualClassName = NARYJOIN_CLASS;
			    }
			}
        }
        
        // A substituted class is loaded by name. NAryJoinData and PartitionedObjectAccessData are
        // not registered in s_classMapping, so rows reach them only through this path.
        if(actualClassName != null) {
            try {
                stepClass = Class.forName(actualClassName);
            }
            catch (ClassNotFoundException cnfe) {
                throw new InvalidPlanDataContentException("class " +
                                                          actualClassName +
                                                          " cannot be found");
            }
        }

        //Use one-arg constructor with parent as the argument
        try {
            Class[] argTypes = new Class[1];
            Object[] argList = new Object[1];

            // getConstructor finds only a public constructor whose single parameter type is
            // exactly RowSourceData; one taking a subclass does not match and leads to the
            // NoSuchMethodException branch.
            argTypes[0] = Class.forName(ROWSOURCE_CLASS);
            // The root row gets a null parent; any other row gets the node registered under its
            // PARENT_ID, or null if no such ancestor is being built.
            argList[0] = (isRootRow(dataArray[rowPosition])) ? null :
                         helperTable.get(new Integer(dataArray[rowPosition].m_parentId));

            Constructor c1 = stepClass.getConstructor(argTypes);

            if (c1 != null) {
                // The parent is passed to the constructor, but the new node is added to the
                // parent's child list only after this call returns, in the caller's loop.
                currNode = (RowSourceData)c1.newInstance(argList);
                
                //Register the node under its row id so that
                //its children can find it as their parent
                helperTable.put(new Integer(dataArray[rowPosition].m_id), currNode);
            }
        }
        catch (ClassNotFoundException cnfe) {
            throw new InvalidPlanDataContentException("class " + ROWSOURCE_CLASS +
                                                      " cannot be found");
        }
        catch (NoSuchMethodException nsme) {
            throw new InvalidPlanDataContentException(stepClass.getName() + " constructor does not exist");
        }
        catch (SecurityException se) {
            throw new InvalidPlanDataContentException(stepClass.getName() + " constructor is not PUBLIC");
        }
        catch (InstantiationException ie) {
            throw new InvalidPlanDataContentException(stepClass.getName() + " is an abstract class");
        }
        catch (IllegalAccessException iae) {
            throw new InvalidPlanDataContentException(stepClass.getName() + " is not available due to " +
                                                      "Java language access control");
        }
        catch (IllegalArgumentException iae) {
            throw new InvalidPlanDataContentException(stepClass.getName() + " constructor argument cannot be " +
                                                      "unwrapped");
        }
        catch (InvocationTargetException ite) {
            throw new InvalidPlanDataContentException(stepClass.getName() + " threw an exception [" +
                                                      ite.getTargetException().getMessage() + "]");
        }

        if(currNode != null) {
            // Children in PLAN_TABLE position order
            if (posArray == null) {
                posArray = getChildRowLocs(dataArray, rowPosition);
            }

			if(posArray != null) {
				for(int i=0; i<posArray.length; i++) {
					// Recursion depth equals plan depth. PARENT_IDs must form a tree below row 0;
					// a row that is its own ancestor would recurse without end.
					dataNode = buildExplainSubplan(helperTable, dataArray, posArray[i], extdef);
					currNode.addChild(dataNode);
				}
			}
			
            // Initialize the node from its row
            currNode.initialize(dataArray[rowPosition], helperTable);

            // Create ExtensionData reference, if possible
            if(extdef != null) {
                //Now call the appropriate ExtensionData subclass, if any
                Class extDataClass = extdef.getExtensionDataClassFor(currNode);
                ExtensionData extData = null;
            
	        	if(extDataClass != null) {
	        	    Object instance;
	                try {
	                    instance = extDataClass.newInstance();
	                }
	                catch (InstantiationException ie) {
	                    throw new InvalidExtensionException(extDataClass.getName() + " is an abstract class");
	                }
	                catch (IllegalAccessException iae) {
	                    throw new InvalidExtensionException(extDataClass.getName() + " is not available due " +
	                                                        "to Java language access control");
	                }
	                if(!(instance instanceof ExtensionData)) {
	                    throw new InvalidExtensionException(extDataClass.getName() + " does not extend " +
	                                                        "class ExtensionData");
	                }
	                extData = (ExtensionData)instance;

					//Call the ExtensionData object's initializer method.
					extData.initializeSelf(currNode);
					currNode.setExtensionData(extData);
				}
            }
    
			//Remove node from helper table, now that it has been handled
			helperTable.remove(new Integer(dataArray[rowPosition].m_id));
        }

        return currNode;
    }

	/**
	 * Returns true iff the PLAN_TABLE row is the root row (ID 0).
	 */
    private static boolean isRootRow(XPlanRowData row) {
    	return row.m_id == 0;
    }

	/**
	 * This method locates the child rows of the row whose row
	 * position is specified by rowPosition.
	 *
	 * The returned array holds the indices of the children, each
	 * stored at its PLAN_TABLE position minus one.  Null is returned
	 * if the row has no children.
	 */
    private static int[] getChildRowLocs(XPlanRowData[] dataArray, int rowPosition) throws SystemException {
		int currID;
		int childTally;
		int[] locTable;
		
		currID = dataArray[rowPosition].m_id;
		
		//First, count children...
		childTally = 0;
		for(int i=0; i < dataArray.length; i++) {			
			if(dataArray[i].m_parentId == currID) {
				childTally++;
			}
		}
		
		//If there were no children to be found, return null value...
		if(childTally == 0) {
			return null;
		}
		
		//Otherwise, return array of positive width
		locTable = new int[childTally];
		childTally = 0;
		
		//Place each child's index at its position
		for(int i=0; i < dataArray.length; i++) {
			if(dataArray[i].m_parentId == currID) {
				// PLAN_TABLE positions are 1-based and must run from 1 to the child count; a
				// position outside that range indexes past locTable and throws
				// ArrayIndexOutOfBoundsException. Slots start at 0, and a second child claiming a
				// filled slot raises SystemException. Example: children at indices 5 (position 2)
				// and 3 (position 1) give {3, 5}.
				if(locTable[(int)dataArray[i].m_position-1] != 0) {
					//Duplicate positions
					if(TraceUtility.ON) {
						TraceUtility.warning("Duplicate child row position detected");
					}

					throw new SystemException(1510, 
											  -1, 
											  "");
				}
				else {
					locTable[(int)dataArray[i].m_position-1] = i;
					childTally++;
				}
			}
		}
		
		return locTable;
    }

	/**
	 * Builds the step key "operation[options]", or just "operation"
	 * if there are no options.
	 */
	static String constructStepKey(String operation, String options) {
		// Example: operation "TABLE ACCESS" with options "FULL" gives "TABLE ACCESS[FULL]"; null
		// or empty options give the operation alone. operation must not be null, as the
		// StringBuffer constructor throws NullPointerException for it.
		StringBuffer stepKeyBuf = new StringBuffer(operation);
		if (options != null && options.length() > 0) {
			stepKeyBuf.append('[');
			stepKeyBuf.append(options);
			stepKeyBuf.append(']');
		}
			
		return stepKeyBuf.toString();
	}
	

		
	/// Begin instance-level members

    /**
     * String repesentation for an SQL statement identifier 
     * from the PLAN_TABLE.
     */
    protected String m_statementId = null;

    /**
     * The point in time taken from column <b>timestamp</b>
     * in the PLAN_TABLE.
     */
    protected VxxTimeStamp m_timestamp = null;

    /**
     * Zero-argument constructor, intended for use as the default
     * ExtensionDataDefinition and by subclasses.
     */
    protected XPlanDataStore() { }

    /**
     * Nominal constructor; parameters map as follows:
     *
     * @param statementId   Raw statement identifer from the PLAN_TABLE
     * @param currentTime   Timestamp at which the plan was generated
     * @param root          Root of the DML plan step tree
     */
    protected XPlanDataStore(String statementId,
                           VxxTimeStamp currentTime,
                           DMLStatementData root) {
        m_statementId = statementId;
        m_timestamp = currentTime;
        m_root = root;
        // Computed once here, so the flag reflects the tree as it stands at construction.
        m_augmented = isAugmented(root);
    }

    /**
     * getter method for field statementId
     */
    public String getStatementId() { 
        return m_statementId; 
    }

    /**
     * getter method for field timestamp
     */
    public VxxTimeStamp getTimestamp() { 
        return m_timestamp; 
    }

    /**
     * Root of the plan step tree.
     */
    protected DMLStatementData m_root = null;    
    public RowSourceData getRoot() { 
        return m_root; 
    }

    /**
     * getter method, delegating to the root
     * of the plan returning the optimizer's cost estimate
     */
    public long getOptimizerCost() {
        // Needs a root; a store made with the zero-argument constructor has none, and this throws
        // NullPointerException.
        return m_root.getCost();
    }

    /**
     * getter method, delegating to the root
     * of the plan returning the optimizer mode
     */
    public String getOptimizerMode() {
        return m_root.getOptimizer();
    }

    /**
     * True iff any node of the tree has extra names.
     */
    protected boolean m_augmented = false;
    public boolean isAugmented() { 
        return m_augmented; 
    }
    
    /**
     * This method returns the number of nodes in the plan tree.
     */
    public int getStepCount() {
        return countSteps(m_root);
    }
    
    public int nodeToId(RowSourceData node) {
        return nodeToId(node, true);
    }
    
    /**
     * This method returns the index of the operation matching
     * the argument node, or -1 if there is none.
     */    
    protected int nodeToId(RowSourceData node, boolean skipBFS) {
        // With skipBFS true the result is the node's pre-order index, with false its post-order
        // index. Example for root R with children A (which has child C) and B: pre-order R0 A1 C2
        // B3, post-order C0 A1 B2 R3. A null node or one outside the tree gives -1.
        int ret = -1;
        
        if (skipBFS) {
        	//Use a stack to enumerate the rowsources in pre-order and
        	//compare them with the node

            if(node != null) {
				Vector stack = new Vector(64);
				int maxrs = 0;
			
				//"Push" root RowSource onto the stack
			    stack.addElement(m_root);
                
                //"While" stack is non-empty
                while (ret == -1 && stack.size() > 0) {
                	RowSourceData rs = null;

                    //"Pop" top RowSource from the stack...
                    rs = (RowSourceData) stack.elementAt(stack.size()-1);
                    stack.removeElementAt(stack.size()-1);
                                                            
			        //...Process it, testing whether it is the node
			        if (rs == node) {
			        	ret = maxrs;
			            break;
			        }			            
			        
			        maxrs++;

                    //"Push" the top RowSource's children (if any)
                    Vector children = rs.getChildren();
                    // Children are pushed last-to-first so the first child is popped next, which
                    // yields pre-order.
                    for(int i=children.size()-1; i>=0; i--) {
                        stack.addElement(children.elementAt(i));
                    }
                }
            }
        }
        else {
        	int[] arr = new int[1];
        	
        	arr[0] = 0;
        	ret = dfsFind(m_root, node, arr);
        }
        
        return ret;
    }

    public RowSourceData idToNode(int id) {
        return idToNode(id, true);
    }

    /**
     * This method returns the RowSourceData instance corresponding
     * to the argument step id.
     *
     * Null is returned for a negative id.
     */    
    protected RowSourceData idToNode(int id, boolean skipBFS) {
        RowSourceData ret = null;
        
        if (skipBFS) {
		    if(id >= 0) {
		        Vector stack = new Vector(64);
	                                
		        //"Push" root RowSource onto the stack
		        stack.addElement(m_root);
		        
		        //Pop and expand id nodes; the next one on top is the result
		        int j=0;

		        // Popping id nodes in pre-order leaves node id on top. id must be below
		        // getStepCount(); a larger id empties the stack and the Vector access throws
		        // ArrayIndexOutOfBoundsException.
		        for(int i=0; i<id; i++) {
		            RowSourceData rs = null;
		            
		            //"Pop" top RowSource from the stack...
		            rs = (RowSourceData)stack.elementAt(stack.size()-1);
		            stack.removeElementAt(stack.size()-1);
		            
		            //"Push" the top RowSource's children (if any)
		            Vector children = rs.getChildren();
		            for(j=children.size()-1; j>=0; j--) {
		                stack.addElement(children.elementAt(j));
		            }
		        }
		        
		        ret = (RowSourceData)stack.elementAt(stack.size()-1);		            
		    }
	    }
	    else {
	    	int[] arr = new int[1];

	    	arr[0] = 0;
	    	// Post-order lookup; an out-of-range or negative id gives null here.
	    	ret = dfsFind(m_root, id, arr);
	    }	        
        
        return ret;
    }


    /**
     * Recursively counts the node and all of its descendants.
     */
    protected static int countSteps(RowSourceData node) {
        int tally = 0;
        
        if(node == null)
            return 0;
        
        Vector children = node.getChildren();
                
        // A null child list counts as a leaf.
        if(children == null)
            return 1;

        for(int i=0; i<children.size(); i++) {
            RowSourceData cnode = (RowSourceData)children.elementAt(i);            
            tally +=  countSteps(cnode);
        }
            
        return tally + 1;
    }
    
    /**
     * Post-order numbering: maxrs[0] counts nodes already finished, so a node's index is the
     * counter value once all its subtrees are done. The search stops at the first match.
     */
    private int dfsFind(RowSourceData node, RowSourceData search, int[] maxrs) {
		int ret = -1;
	    Vector children = node.getChildren();
                
        for(int i=0; i < children.size() && ret == -1; i++) {
            RowSourceData cnode = (RowSourceData)children.elementAt(i);

            ret = dfsFind(cnode, search, maxrs);
            if (ret != -1) {
            	return ret;
            }
            
            maxrs[0]++;
            }
	            
	    if (node == search) {
			ret = maxrs[0];
		}
	    
	    return ret;
    }
    
    /**
     * Same post-order walk as the node search, matching by index instead of identity.
     */
    private RowSourceData dfsFind(RowSourceData node, int id, int[] maxrs) {
		RowSourceData ret = null;
	    Vector children = node.getChildren();
                
        for(int i=0; i < children.size() && ret == null; i++) {
            RowSourceData cnode = (RowSourceData)children.elementAt(i);

            ret = dfsFind(cnode, id, maxrs);
            if (ret != null) {
            	return ret;
            }
            
            maxrs[0]++;
            }
	            
	    if (id == maxrs[0]) {
			ret = node;
		}
	    
	    return ret;
    }
    
	/**
	 * Case-sensitive substring test; a null plan gives false.
	 */
	private static boolean containsString(String plan, String substr) {
		boolean ret = false;
		if (plan != null) {			
			for(int i=0; !ret && i<plan.length(); i++)
			{
				ret = plan.regionMatches(i, substr, 0, substr.length());
			}
		}
		return ret;
	}
	

    /**
     * This method returns the data representation
     */
    public String toString() {       
        // A store without a root, such as the default ExtensionDataDefinition instance, prints as
        // an empty string.
        return (m_root != null) ? 
			      "Statement: " + m_statementId + 
			      "\nMode: " + m_root.getOptimizer() +
			      "\nCost: " + m_root.getCost() +
			      "\nTime: " + m_timestamp + "\n" +
			      m_root.toString() : 
			      "";
    }

	/**
	 * Overridden from ExtensionDataDefinition, this implementation
	 * returns null, thus instructing the caller not to construct
	 * any RowSourceData extensions.
	 */
	public Class getExtensionDataClassFor(RowSourceData node) {
		return null;	
	}

	/**
	 * This method is invoked by createExplainPlan and shareExplainPlan.
	 * It allows ExtensionDataDefinition implementations to return a
	 * specialization-appropriate XPlanDataStore instance.
	 */
    public XPlanDataStore newXPlanDataStore(String statementId,
                                            VxxTimeStamp currentTime,
                                            DMLStatementData root) {
		return new XPlanDataStore(statementId, currentTime, root);
    }

    
	//Register each RowSourceData class under the keys returned
	//by its static getKeys() method
	static {	
		// Order matters: if two classes return the same key, the later one in this list wins,
		// because put replaces the earlier mapping.
		String[] names = {
			ROWSOURCE_CLASS,
			REMOTESCAN_CLASS, 		
			UNARY_CLASS,
			UNARYQUANTIFIED_CLASS, 
			UNARYOBJECT_CLASS,
			UNARYQUANTIFIEDOBJECT_CLASS,
			DMLSTATEMENT_CLASS,
			PARTITIONPRUNE_CLASS,
			CONVERSION_CLASS,		
			CONVERSIONQUANTIFIED_CLASS,
			SORT_CLASS,
			AGGREGATION_CLASS,		
			AGGREGATIONQUANTIFIED_CLASS,
			ORDEREDAGGREGATION_CLASS,
			OBJECTACCESS_CLASS,
			BINARYJOIN_CLASS,			
		};
    
    	//Create classes
    	int tally = 0;
    	Class[] classArr = new Class[names.length];
    	
    	for(int i=0; i < classArr.length; i++) {
			try {
				// Classes that fail to load are skipped and the rest are packed at the front of
				// classArr; tally counts them, and slots past tally stay null.
				classArr[tally] = Class.forName(names[i]);
				tally++;
			}
			catch (ClassNotFoundException cnfe) {
				if(TraceUtility.ON) {
					VxxtTRACE.out(TraceUtility.formatTraceMessage(null, "RowSourceData derived class " + 
																  names[i] + 
																  " not found.", true));
				}
			}
		}
		    	
    	//Now invoke static getKeys() methods to extract the actual keys
    	for(int i=0; i < tally; i++) {
    		try {
    			// getKeys is invoked with a null receiver, so it must be static and take no
    			// arguments. Any failure is only traced, and that class then contributes no keys.
    			// A null element in the returned array makes Hashtable.put throw
    			// NullPointerException, which is not caught here.
    			String[] keyArr = (String[])classArr[i].getMethod("getKeys", null).invoke(null, null);
    			
    			if (keyArr != null && keyArr.length > 0) {
					for(int j=0; j < keyArr.length; j++) {
						s_classMapping.put(keyArr[j], classArr[i]);
					}
    			}
    		}
    		catch (NoSuchMethodException nsme) {
				if(TraceUtility.ON) {
					VxxtTRACE.out(TraceUtility.formatTraceMessage(null, classArr[i].getName() +
																  ".getKeys method not defined", true));
				}
			}
    		catch (SecurityException se) {
				if(TraceUtility.ON) {
					VxxtTRACE.out(TraceUtility.formatTraceMessage(null, classArr[i].getName() +
																  ".getKeys method invocation violates security", true));
				}
			}
    		catch (IllegalAccessException iae) {
				if(TraceUtility.ON) {
					VxxtTRACE.out(TraceUtility.formatTraceMessage(null, classArr[i].getName() +
																  ".getKeys method is not public", true));
				}			
    		}
    		catch (IllegalArgumentException iae) {
				if(TraceUtility.ON) {
					VxxtTRACE.out(TraceUtility.formatTraceMessage(null, classArr[i].getName() +
																  "getKeys method has non-empty signature", true));
				}
			}
    		catch (InvocationTargetException ite) {
				if(TraceUtility.ON) {
					VxxtTRACE.out(TraceUtility.formatTraceMessage(null, classArr[i].getName() +
																  "getKeys target invocation exception", true));
				}
			}
    	}
	}
}
