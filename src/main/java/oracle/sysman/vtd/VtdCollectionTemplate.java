/*
 * Builds a collection template from a text list of cartridge descriptions and turns it into
 * prepared VtdRequest objects. add splits the list with VtdListParser and hands each element to
 * parseCartridgeDescription, which finds the matching cartridge in the service and passes each
 * following element to parseClassDescription. That method fills one request with the cartridge and
 * class identity, the selected resources and the selected instances. It also marks aggregate
 * functions and instances as selected on the shared VtdClass objects themselves. Class IDs seen
 * along the way are kept for isClassIdInTemplate, and list, number and VtdException failures are
 * rethrown as VtdParseException.
 */
package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

public class VtdCollectionTemplate
{
  private Vector  m_classes = null;
  private String  m_label;
  private int     m_id;
  private boolean m_predefined;
  /**
   * Requests built by parseCartridgeDescription; stays null until a cartridge is matched, so
   * getPreparedRequests can return null.
   */
  private Vector  m_req = null;
  /**
   * Class IDs from every parsed class description, in parse order and with duplicates kept; null
   * until the first one, which isClassIdInTemplate treats as an empty template.
   */
  private Vector  m_classIDs = null;
  
  public VtdCollectionTemplate()
  {
    m_classes = new Vector();
    m_id = 0;
    // Placeholder label kept until setLabel is called.
    m_label = "N/A";
    m_predefined = false;
  }
  
  public VtdCollectionTemplate(String clist, VtdService service)
    throws VtdParseException
  {
    // Runs the defaults first so the template is fully initialised before add starts parsing.
    this();
    add(clist, service);
  }

  /**
   * Can be called more than once: requests and class IDs are appended to those already held, never
   * replaced.
   */
  public void add(String clist, VtdService service)
    throws VtdParseException
  {
    try
    {
      VtdListParser lparser = new VtdListParser(clist);
      while (lparser.hasMoreElements())
        parseCartridgeDescription((String)lparser.nextElement(),service);
    }
    catch (NoSuchElementException ex)
    {
      throw new VtdParseException(ex.toString());
    }
  }
  
  int getId()
  {
    return m_id;
  }

  public void setId(int id)
  {
    m_id = id;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  public boolean isPredefined()
  {
    return m_predefined;
  }

  public void setPredefined(boolean predefined)
  {
    m_predefined = predefined;
  }

  /**
   * classEntry is a list whose first element is either "classId" or "containerId:classId",
   * followed by resource IDs or, when offlinec is true, the word all. For example "3:12,5,7" means
   * container 3, class 12, resources 5 and 7.
   */
  private void parseClassDescription(String classEntry, VtdCartridge cart,
                                     boolean offlinec, VtdRequest req)
    throws VtdParseException
  {
    // A blank entry leaves req without a class, so parseCartridgeDescription drops that request.
    if (classEntry == null || classEntry.trim().length() == 0)
      return;
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdCollectionTemplate.parseClassDescription: classEntry = "+classEntry);
    try
    {
      VtdListParser lparser = new VtdListParser(classEntry);
      if (!lparser.hasMoreElements())
      {
        Vtd.TRACE("VtdCollectionTemplate.parseClassDescription: class description does not contain a class identifier");
        throw new VtdParseException("class description does not contain a class identifier");
      }
      String classElem = (String)lparser.nextElement();
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdCollectionTemplate.parseClassDescription: classElement = "+classElem);
      // Splitting "3:12" gives two tokens, so the container branch runs; "12" gives one token, so
      // only the class ID is set.
      StringTokenizer tokparser = new StringTokenizer(classElem,":");
      int contId = -1;
      String cIDstr = null;
      int classId = -1;
      // An element of only colons yields no token, and the resulting NoSuchElementException
      // becomes a VtdParseException.
      cIDstr = (String)tokparser.nextElement();
      if (tokparser.hasMoreElements()) // this is a container class
      {
        contId = Integer.parseInt(cIDstr);
        classId = Integer.parseInt((String)tokparser.nextElement());
      }
      else // simple class
      {
        classId = Integer.parseInt(cIDstr);
      }
      // remember class ID
      if (m_classIDs == null)
        m_classIDs = new Vector();
      // Recorded before the lookup, so the ID stays in the template even if a later step throws.
      m_classIDs.addElement(new Integer(classId));
      // look up the class
      VtdClass cl = cart.lookupClass(classId);
      VtdClass cont = null;
      // contId is still -1 for a simple class, so no container is looked up.
      if (contId >=0)
      {
        cont = cart.lookupClass(contId);
      }
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdCollectionTemplate.parseClassDescription: containerId = "+
                  contId+" classId = "+classId);
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdCollectionTemplate.parseClassDescription: container = "+
                  cont+" class = "+cl.getLabel());
      if (Vtd.DEBUG && cont != null)
        Vtd.TRACE("  * container = "+cont.getLabel());
      int resId = -1;
      boolean all = true;
      Vector res = null;
      String resList = null;
      VtdAggFunction af = null;
      while (lparser.hasMoreElements())
      {
        resList = (String)lparser.nextElement();
        // Matched case-insensitively, so "ALL" works too. It must be the last element: "12,all"
        // selects every resource of the class, while "12,all,4" throws.
        if (offlinec && resList.toLowerCase().equals("all"))
        {
          if (!all || lparser.hasMoreElements())
          {
            throw new VtdParseException("when using <all> no other resource id's are allowed");
          }
          res = cl.getResources();
          break;
        }
        // Each listed ID is added to the class as a new resource; a non-numeric ID becomes a
        // VtdParseException.
        resId = Integer.parseInt(resList);
        VtdResource resource = new VtdResource(resId);
        cl.addResource(resource);
      }
      
      // Without all, the resources come from the class's template resources instead.
      if (res == null) // add resources to template
        res = cl.getTemplateResources();
      
      Enumeration eres = res.elements();
      while (eres.hasMoreElements()) // select all aggregation functions
      {
        VtdResource r = (VtdResource)eres.nextElement();
        // Makes sure each chosen resource has a (0,1) aggregate function, creating one with "RW"
        // if absent. It then reads the function back so that af refers to the stored one before
        // marking it selected now and previously.
        af = r.getAggregateFunction(0,1);
        if (af == null)
        {
          r.addAggregateFunction(0,1,"RW");
        }
        af = r.getAggregateFunction(0,1);
        af.setSelected(true);
        af.setPrevSelected(true); // store previous selection
      }
      Vector insts = null;
      // Only instance selection flags 1 and 2 select the class's instances; any other flag leaves
      // the instance list empty.
      if (cl.getInstSelFlag() == 1 ||
          cl.getInstSelFlag() == 2)
      {
        insts = cl.getInstances();
      }
      else
      {
        insts = new Vector();
      }
      Enumeration enumInsts = insts.elements();
      // select all instance by default
      while (enumInsts.hasMoreElements())
      {
        VtdInstance thisinst = (VtdInstance)enumInsts.nextElement();
        thisinst.setCollect(true);
        thisinst.setNewCollect(true);
      }

      // The container label is set only when a container ID was given.
      req.setModuleId(cart.getId());
      req.setClassId(cl.getId());
      req.setModuleLabel(cart.getLabel());
      req.setClassLabel(cl.getLabel());
      req.setClassV(cl);
      if (cont != null)
      {
        req.setContainerClass(cont.getLabel());
        if (Vtd.DEBUG)
          Vtd.TRACE("VtdCollectionTemplate.parseClassDescription: req = "+req+
                  " container="+req.getContainerClass()+
                  " class="+req.getClassLabel());
      }
      else
      {
        if (Vtd.DEBUG)
          Vtd.TRACE("VtdCollectionTemplate.parseClassDescription: req = "+req+
                  " container=NONE class="+req.getClassLabel());
      }

      // The instance list is reset before it is filled from insts. The resource list gets the same
      // vector whose aggregate functions were just selected.
      req.initInstList();
      req.updateInstList(cl,insts);
      req.updateResList(res);

    }
    catch (VtdException ex)
    {
      throw new VtdParseException(ex.toString());
    }
    catch (NoSuchElementException ex)
    {
      throw new VtdParseException(ex.toString());
    }
    catch (NumberFormatException ex)
    {
      throw new VtdParseException(ex.toString());
    }
  }
  
  /**
   * The first element is a cartridge ID; each remaining element is one class description, parsed
   * with offlinec true. A blank description is ignored, and a missing ID or unknown cartridge
   * throws.
   */
  public void parseCartridgeDescription(String cartDesc, VtdService serv)
    throws VtdParseException
  {
    if (cartDesc == null || cartDesc.trim().length() == 0)
      return;
    try
    {
      VtdListParser lparser = new VtdListParser(cartDesc);
      if (!lparser.hasMoreElements())
      {
        throw new VtdParseException("cartridge description does not contain a cartridge identifier");
      }
      String cartident = (String)lparser.nextElement();
      // find cartridge in service
      boolean found = false;
      Enumeration r = serv.getCartridges().elements();
      while (!found && r.hasMoreElements())
      {
        VtdCartridge c = (VtdCartridge)r.nextElement();
        // Compared in upper case, so "oafnd" matches a cartridge with ID "OAFND"; the loop stops
        // at the first match.
        if (c.getId().toUpperCase().compareTo(cartident.toUpperCase())==0)
        {
          found = true;
          // create tmp list for requests in this template
          if (m_req == null)
            m_req = new Vector();
          // now parse the class descriptions
          VtdRequest req = null;
          while (lparser.hasMoreElements())
          {
            // Each class description gets a fresh request.
            req = new VtdRequest(0);
            parseClassDescription((String)lparser.nextElement(),c,true,req);
            // A null class means the class entry was blank.
            if (req.getClassV() != null) // skip requests without a class
            {
              // check if this is statspack class
              req.setSnapShotClass(req.getClassV().isStatsPackClass());
              m_req.addElement(req);
            }
          }
        }
      }
      if (!found)
      {
        throw new VtdParseException("specified cartridge not found");
      }
    }
    catch (VtdException ex)
    {
      throw new VtdParseException(ex.toString());
    }
    catch (NoSuchElementException ex)
    {
      throw new VtdParseException(ex.toString());
    }
    catch (NumberFormatException ex)
    {
      throw new VtdParseException(ex.toString());
    }
  }
  
 /** 
  * get list of requests that template would submit
  */
  public Vector getPreparedRequests()
  {
    // Returns the held vector itself, so changes made by the caller show up in the template.
    return m_req;
  }

 /** 
  * is class with given ID part of this template 
  */
  public boolean isClassIdInTemplate(int classId)
  {
    // A linear scan; a template with no parsed classes contains no ID.
    if (m_classIDs == null)
      return false;
    Enumeration e = m_classIDs.elements();
    while (e.hasMoreElements())
    {
      int thisId = ((Integer)e.nextElement()).intValue();
      if (thisId == classId)
        return true;
    }
    return false;
  }
 
}
