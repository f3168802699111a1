/*
 * Holds an analysis definition: its header, its tree item and the auto-scale and legend flags. The
 * base versions of the class-list and show methods only write a trace and return null or false.
 * clone builds a VtpUserAnalysis from this one, copying the header under a new title and cloning
 * each class. For a cartridge analysis, clone can first run preClone, and it then keeps only newly
 * collected instances and resources with a selected aggregate function. isAnalysisNameUnique
 * checks a name against open chart frames and then against the stored headers of the session.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;

public class VtpAnalysis implements Cloneable
{
  private VtdAnalysisHeader m_analysisHeader;
  private VtpAnalysisItem   m_treeItem;
  protected boolean         m_autoScale = false;
  protected boolean         m_showLegend = true;

    
  public VtpAnalysis(VtdAnalysisHeader analysisHeader)
  {
    m_analysisHeader = analysisHeader;
  }

  public VtpAnalysis()
  {
  }
  
  /**
   * Returns null without copying anything when this is a cartridge analysis, preCloneAnalysis is
   * true and preClone reports failure. Any copy returned is a VtpUserAnalysis, whatever the type
   * of this object.
   */
  public Object clone(String aTitle, boolean preCloneAnalysis)
    throws CloneNotSupportedException
  {
    Vtd.TRACE("VtpAnalysis.clone");

    // If the analysis is that of a cartridge, run preClone.

    if ((this instanceof VtpCartridgeAnalysis) && preCloneAnalysis)
     if (!((VtpCartridgeAnalysis)this).preClone()) return null;

    // At this point, preCloning steps are completed.
    // Construct the new analysis based on the current one.

    VtpUserAnalysis  clonedAnalysis = new VtpUserAnalysis();
    // The header is cloned with aTitle, so the copy gets its own header under the new title.
    clonedAnalysis.setHeader((VtdAnalysisHeader)getHeader().clone(aTitle));

    // Clone the classes in the analysis.

    Vtd.TRACE( "  * cloning class list");
    Vector clonedClasses = new Vector();
    Enumeration classes = getClasses().elements();
    while (classes.hasMoreElements())
    {
      VtpAnalysisClass vtpNewClass;
      VtpAnalysisClass vtpOldClass = ((VtpAnalysisClass)(classes.nextElement()));
      vtpNewClass  = ((VtpAnalysisClass)(vtpOldClass.clone()));
      clonedClasses.addElement(vtpNewClass);

      // The filtering below runs only for cartridge analyses; other analyses keep every cloned
      // instance and resource.
      if (this instanceof VtpCartridgeAnalysis) 
      {
        //-----------------------------------
        //Clone (and select only new instances)
        //-----------------------------------
        Vtd.TRACE("---------This analysis is from cartridge-----");
        Vector newInstances = new Vector();

        Enumeration e = vtpNewClass.getInstances().elements();
        while (e.hasMoreElements()) {
          VtdInstance vtdInstance = (VtdInstance)(e.nextElement());
          // Only instances flagged by getNewCollect are kept; if none are flagged, the class ends
          // up with an empty instance vector.
          if (vtdInstance.getNewCollect()) {
            newInstances.addElement(vtdInstance);
            Vtd.TRACE("---------cloned instance: " + vtdInstance.getLabel());
          }
        }       
        vtpNewClass.setInstances(newInstances);

        //-----------------------------------
        //Clone (and identify only collected resources) 
        //-----------------------------------
        Vector newResources = new Vector();

        // Trace the resources of the original class.
        Enumeration oldres = vtpOldClass.getResources().elements();
        while (oldres.hasMoreElements()) {
          VtdResource r = (VtdResource)oldres.nextElement();
          Vtd.TRACE("---------OLD resource: " + r.getLabel());
        }

        int aggFuncSelected = 0;
        // Keep only the cloned resources that have a selected aggregate function.
        Enumeration nres = vtpNewClass.getResources().elements();
        while (nres.hasMoreElements()) {
          VtdResource newres = ((VtdResource)(nres.nextElement()));
          Vtd.TRACE("---------NEW cloned resource: " + newres.getLabel());

          // Aggregate functions are looked up by the class's aggregate index, and a resource with
          // no function table is dropped from the copy.
          Hashtable NEW_AggFuncTab = newres.getAggregateFunctions(vtpNewClass.getAggregateIndex());
          if (NEW_AggFuncTab == null || NEW_AggFuncTab.elements() == null) {
            continue;
          }
          boolean nrIsSelected = false;
          Enumeration e3 = NEW_AggFuncTab.elements(); 
          while (e3.hasMoreElements()) {
            VtdAggFunction af = (VtdAggFunction)e3.nextElement();
            if(af.isSelected()) {
              newResources.addElement(newres);
              Vtd.TRACE("---------cloned resource: " + newres.getLabel());
              nrIsSelected = true; 
              // break stops at the first selected function, so a resource with two selected
              // functions is still added only once.
              break;
            }
          } // END: while: traverse all NEW aggFuncTab
        } // END: while: traverse all NEW/cloned resource 

        // Replaces the cloned class's resources with the ones kept above; a resource whose
        // functions are all unselected is left out.
        vtpNewClass.setResources(newResources);
      }
    }

    clonedAnalysis.setClasses(clonedClasses);


    // Share the analysis item in the tree.

    clonedAnalysis.setAnalysisItem(m_treeItem);

    // Clone other field.
    clonedAnalysis.setAutoScale(m_autoScale);
    clonedAnalysis.setShowLegend(m_showLegend);

    return(clonedAnalysis);
  }


  public boolean  getAutoScale()
  {
    return ( m_autoScale ); 
  }


  public void     setAutoScale(boolean autoScale)
  {
    m_autoScale = autoScale;
  }

  public boolean  getShowLegend()
  {
    return ( m_showLegend ); 
  }


  public void     setShowLegend(boolean showLegend)
  {
    m_showLegend = showLegend;
  }

  public VtdAnalysisHeader getHeader()
  {
    return m_analysisHeader;
  }
  
  public void setHeader(VtdAnalysisHeader analysisHeader)
  {
    m_analysisHeader = analysisHeader;
  }
  

  public Vector getClasses()
  {
    // The base version only traces and returns null; clone calls this method to get the classes it
    // copies.
    Vtd.TRACE("VtpAnalysis.getClasses: INVALID call to super class method");
    return null;
  }

  public Vector getClasses(boolean interactive)
  {
    Vtd.TRACE("VtpAnalysis.getClasses: INVALID call to super class method");
    return null;
  }

  public void setClasses(Vector classes)
  {
    Vtd.TRACE("VtpAnalysis.setClasses: INVALID call to super class method");
  }

  
  public boolean preShowAnalysis(boolean bGetDataFromApi, boolean collectAll,
                                 boolean interactive)
    throws Exception
  {
  	Vtd.TRACE("VtpAnalysis.preShowAnalysis: INVALID call to super class method");
  	return false;
  }

  
  public void postShowAnalysis()
  {
  	Vtd.TRACE("VtpAnalysis.postShowAnalysis: INVALID call to super class method");
  }

  public void setAnalysisItem(VtpAnalysisItem item)
  {
    m_treeItem = item;
  }


  public VtpAnalysisItem getAnalysisItem()
  {
    return m_treeItem;
  }


  public boolean isAnalysisNameUnique(String analysisName, String source)
    throws Exception
  {
    // Delegates with bCartridge false, so the titles of currently open chart frames are checked
    // too.
    return isAnalysisNameUnique(analysisName, source, false);
  }

  
  public boolean isAnalysisNameUnique(String analysisName,
                                      String source,
                                      boolean bCartridge)
    throws Exception
  {
	Vtd.TRACE("VtpAnalysis.isAnalysisNameUnique: " + analysisName + "@" +
              source + ", invoked from PM = " + bCartridge);

	// Unless invoked from the cartridge, make sure that the analysis
	// name is not in use by an analysis currently viewed by the user.

    if (!bCartridge)
    {
      // Skipped when invoked from the cartridge; the stored names of the session then decide
      // alone.
      Enumeration analysisFrameEnum = VtpMainPanel.getAnalysisFrames().elements();
	  while (analysisFrameEnum.hasMoreElements())
	  {
	    VtpAnalysisChartFrame analysis = (VtpAnalysisChartFrame)analysisFrameEnum.nextElement();
	    String sourceName = analysis.getServiceName();
	    String analysisTitle = analysis.getTitle();
	    // A name is taken only when an open frame has both the same service name and the same
	    // title; compareTo returning 0 means the strings are equal.
	    if ((sourceName.compareTo(source) == 0) &&
		    (analysisTitle.compareTo(analysisName) == 0))
	    {
	  	  // The analysis name is in use by an analysis currently
		  // viewed by the user.
		  return false;
	    }
	  }
    }
    
    // Check the stored analysis names for the session.

    return VtdAnalysisHeader.isAnalysisNameUnique(analysisName, source, getHeader().getSession());
  }
}
