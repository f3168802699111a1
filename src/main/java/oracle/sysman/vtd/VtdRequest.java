package oracle.sysman.vtd;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * 수행 요청. 
 *
 * <p>Performance Collection Request class.
 * This class describes each performance collection request. 
 * An instance of this class is created whenever performance collection is requested. 
 * Actual collection is done by VtdExecutor, and the collection result will be stored in this class.
 * 
 */
public class VtdRequest {

	/**
	 * 
	 * 자신의 수행 요청을 담당하고 있는 Executor.
	 * <p>Executor currently handling this Request.
	 */
	private VtdExecutor	m_executor     = null;

	/**
	 * 자신의 수행 요청을 요청한 클라이언트.
	 * <p>The Client that owns this Request.
	 */
	private VtdClient	m_owner        = null;
	
	/**
	 * 이 컬렉션이 속해있는 모듈.
	 * <p>This collection's cartridge.
	 */
	private VtdCartridge m_cartridge    = null;

	/**
	 * 고유ID.
	 * <p>Unique identification number of this collection.
	 */
	private int		m_reqid        = -1;
	
	/**
	 * 이 컬렉션이 속해 있는 모듈 아이디.
	 * <p>Id of the module this collection belongs to.
	 */
	private String	m_module       = null;

	/**
	 * 이 컬렉션이 속해있는 모듈 라벨.
	 * <p>Label of the module this collection belongs to.
	 */
	private String	m_moduleLabel  = null;
	
	/**
	 * 이 컬렉션이 속해있는 클래스 아이디.
	 * <p>Id of the class this collection belongs to.
	 */
	private int		m_classId	   = -1;

	/**
	 * 이 컬렉션이 속해있는 클래스 라벨.
	 * <p>Label of the class this collection belongs to.
	 */
	private String	m_classLabel   = null;

	/**
	 * 이 컬렉션에 포함되는 클래스의 대표 성능 항목 아이디.
	 * <p>Id of the primary resource of the class this collection belongs to.
	 */
	private int		m_resource     = -1;
	
	/**
	 * 이 컬렉션 결과를 표시할 차트의 아이디.
	 * <p>Id of the chart where the result should be displayed.
	 * */
	private int		m_chart        = -1;
	
	/**
	 * 이 컬렉션이 수행될 대표 인스턴스의 이름.
	 * <p>Primary Instance Name for this Collection.
	 */
	private String	m_instance     = null;
	
	/**
	 * 이 컬렉션이 수행될 인스턴스의 시리즈 개수.
	 * <p>The number of series for this Collection.
	 */
	private int		m_series       = -1;

	/**
	 * Flag을 통해 이 Request가 수행 가능한 상태임을 표시.
	 * <p>Flag indicating whether this Request is available.
	 */
	private boolean	m_available    = true;

	/**
	 * Instance List for collection.
	 */
	private Vector	m_instlist = null;

	/**
	 * Resource List for collection.
	 */
	private Vector	m_reslist  = null;
	
	/**
	 * So that the server can verify that the client
	 * is correctly getting instances associated with 
	 * the correct parent
	 * (to make sure the client does not get instances
	 * for a parent that has since been deleted.)
	 */
	private String	m_parentInstance = null;

	/**
	 * Collection parameters for this collection includes
	 * all parameters which consists of Key - Value pairs.
	 */
	private Properties m_collectionParameters = null;
	

	// Request Info and Options that need to be passed to server
	// with collection Request
    private String        m_scriptCommand = null;
	private	VtdException		m_exception = null;
	private	Object				m_block = null;
	
	/**
	 * Expected resource Id count : should be equal to m_reslist.size() after instance metadata update 
	 */
	protected int m_expResCount = 0;

	/**
	 * Expected instance Id count :  should be equal to m_instlist.size() after instance metadata update
	 */
	protected int m_expInstCount = 0;

	private String m_caller;

	/**
	 * name of containing collection class ; in dynamic class, it could be the parentClass label
	 */
	private  String m_containerClass;
	
	/**
	 * Expected collection parameter  keys and values count :  should be equal to m_collectionParameters.size() after instance metadata update
	 */
	protected int m_expCollParamCount = 0;

	/**
	 * last collection parameter key name before its value is filled
	 */
	private String m_lastCollParamKey;

	private boolean		m_reusable = false;

	private Date		m_createTime = null;
    private	boolean		m_bNotifyRequired = false;

    /**
     * type of chart - should be chart or combine; NOTE - access using setCombineTarget() and getCombineTarget()
     */
    private boolean m_combine_target = false;
    private String m_classIdText = null;

    /**
     * text containing components of message received in multiple message segments
     */
    private Hashtable m_messageSegments = null;
    private VtdMessage m_message = null;
    private int m_expectedSegmentCount = -1;

    private String m_requestName = null;
    
    /**
     * Reader thread of the server interface handling this request.
     */
    private VtdSvrInterface m_readerThread = null;


    private boolean		m_snapShotClass = false; // Snapshot-class flag
    private boolean		m_aggregate = false;
    
    /**
     * whether the request to be executed is an aggregation of multiple charts
     * i.e., a request to multiple class instances
     */
    private Vector m_groupMembers;
    private boolean		m_isGroupRequest;

    /**
     * the number of charts for which their "heartbeat" requests
     * have started (i.e., reply messages are expected on the
     * returned requests).
     */
    private int m_chartsStarted = 0;
    
    private String m_parentLabel = null;
    private VtdClass m_class = null;

    private VtdChartRuntime m_chartRuntime;

	/*
	 * generic data holder for data object return by server
	 */
	private Object m_resultObject;
	private Vector m_resultList;
	
	/*
	 * Used for Instance and Resource lists to keep count
	 * of received Ids, flags, names 
	 */
	protected int m_updICount;
	protected int m_updICountExp;
	protected int m_updRCount;
	protected int m_updRCountExp;
	
	/**
	 * The Type of the Request - Setup or collect
	 */
	private int					m_type;

	/**
	 * The Interval of the Request
	 */
	private int					m_interval;

	/**
	 * The Client Id of the Request
	 */
	private int					m_clientId;

	/**
	 * the parameters recived as part of a request 
	 */
	private Hashtable m_requestParameters;
	
	/**
	 * The constructor method for the class.
	 */	
	public VtdRequest () {
	}	
	
	/**
	 * Constructs this request with the id specified.
	 * @param reqid	Id for the constructed request
	 */
	public VtdRequest (int reqid) {
		// Only the constructors that take an id record a creation time; an instance made with the
		// no-argument constructor returns null from getCreateTime.
		super();				
		m_reqid = reqid;
		m_createTime = new Date();
	}	
	
	/**
	 * Constructs this request with its id and vtd client which brought about
	 *    this request
	 * @param reqid	id for the constructed request
	 * @param owner	vtd client which brought about this request
	 */
	VtdRequest (int reqid, VtdClient owner) {
		super();				
		m_reqid = reqid;
		m_owner = owner;
		m_createTime = new Date();
	}

	/**
	 * Constructs this request with its id, result object and vtd client which brought about
	 *    this request
	 * @param reqid	id for the constructed request
	 * @param resultObj result object
	 * @param owner	vtd client which brought about this request
	 */
	VtdRequest (int reqid, Object resultObj, VtdClient owner) {
	  	super();				
	 	m_reqid = reqid;
	  	m_resultObject = resultObj;
		m_owner = owner;
		m_createTime = new Date();
	}

	VtdRequest (int reqid, Vector resultList, VtdClient owner) {
	  super();				
	  m_reqid = reqid;
	  m_resultList = resultList;
	  m_owner = owner;
	  m_createTime = new Date();
	}

	/**
	 * Sets the id for this collection.
	 * @param id unique id for this collection
	 */
	public void setId (int id) {
		m_reqid = id;
	}

	/**
	 * Admin executors are never stopped through a request; for any other executor the stop flag is
	 * set, the executor is woken, and the reference is dropped, so a second call does nothing.
	 */
	public void stopExecutor() {
		if(Vtd.DEBUG)Vtd.TRACE("VtdRequest.stopExecutor");
		if (m_executor != null && !m_executor.isAdminExecutor()){
			m_executor.requestStop();  // Set stop flag true to stop executor
			// notify() must be called while holding the executor's own monitor, otherwise it
			// throws IllegalMonitorStateException; the flag is set first so the woken executor
			// sees the stop request.
			synchronized (m_executor){ // Wake the executor waiting on its own monitor
                m_executor.notify();
			}
			m_executor = null;
		}
	}

	/**
	* Method : isBlocked
	* Description : returns whether this request is expecting the server to send
	*   it back.
	*/ 
	public boolean isBlocked() {
		// A request counts as blocked exactly while a blocking object is set; setBlock(null)
		// unblocks it.
		if(m_block != null) 
		    return true;
		else
		    return false;
	}

	public Date getCreateTime() {
		return m_createTime;
	}

	public	void	setCaller(String caller) {
		m_caller = caller;
	}

	public String getCaller() {
		// Never returns null: an unset caller gives an empty string. toString reads the field
		// directly and so prints "null" instead.
		if(m_caller == null)
			return new String("");
		return m_caller;
	}

	/**
	 * getInstanceCount
	 * returns the number of instances in this class for the request
	 */
	public int getInstanceCount(){
	    if(m_instlist == null)
	        return 0;
	    else
	        return m_instlist.size();
	}

	public VtdChartRuntime getChartRuntime(){
			return m_chartRuntime;
	}
	public void setChartRuntime(VtdChartRuntime cr){
			m_chartRuntime = cr;
	}

	public void setReusable(boolean isit){
			m_reusable=isit;
	}

	public boolean isReusable(){
			return m_reusable;
	}


	public void setContainerClass(String name){
			m_containerClass = name;
	}
	public String getContainerClass(){
			return m_containerClass;
	}

	/**
	* Method : setBlock
	* Description : Sets the object that this request is waiting on from the server
	*/ 
	public void setBlock(Object blockingObject) {
		m_block = blockingObject;
	}

	/**
	* Method : getBlock
	* Description : gets the object that this request is waiting on from the server
	*/ 
	public Object getBlock() {
		return m_block;
	}

	public VtdException getException() {
		return m_exception;
	}
	public void setException(VtdException except) {
		m_exception = except;
	}

	VtdClient getOwner() {
		return m_owner;
	}

	void setOwner(VtdClient owner) {
		m_owner = owner;
	}

	/**
	 * Returns the id for this collection.
	 * @return	int id for this collection.
	 */
	public int getRequestId() {
		return m_reqid;
	}

	/**
	 * Sets the id for this collection.
	 * @param id unique id for this collection.
	 */
	public void setRequestId (int id) {
		m_reqid = id;
	}

	/**
	 * getter method to retrieve aggregate.
	 * @return boolean - Aggregate status of this class
	 */
	public boolean getAggregate(){
		return m_aggregate;
	}

	/**
	 * setter method to set aggregate.
	 * @param value
	 */
	public void setAggregate(Boolean value){
		// The Boolean is unboxed, so a null argument throws NullPointerException; the same holds
		// for the other Boolean and Integer setters.
		m_aggregate = value.booleanValue();
	}

	/**
	 * getter method to retrieve combineTarget.
	 * @return boolean - Combine Target status of this class
	 */
	public boolean getCombineTarget(){
		return m_combine_target;
	}

	/**
	 * setter method to set combineTarget.
	 * @param value
	 */
	public void setCombineTarget(Boolean value){
		m_combine_target =value.booleanValue();
	}
	public void setClassIdText(String classTxt) {
		m_classIdText = classTxt;
	}
	public String getClassIdText() {
		return m_classIdText;
	}

	/**
	 * getter method for m_bNotifyRequired
     * Determines whether or not this collection wants to be notified
     * upon instance metrics changes for metrics associated with this
     * collection.
	 * @return boolean - Notify status of this collection
	 */
	public boolean getNotifyRequired(){
		return m_bNotifyRequired;
	}

	/**
	 * setter method for m_bNotifyRequired.
     * Determines whether or not this collection wants to be notified
     * upon instance metrics changes for metrics associated with this
     * collection.
	 * @param bNotify
	 */
	public void setNotifyRequired(boolean bNotify){
		m_bNotifyRequired = bNotify;
	}

	/**
	 * setter method for m_module.
	 * @param id
	 */
	public void setModuleId(String id){
		m_module = id;
	}

	/**
	 * getter method for m_module.
	 * @return String - Id of the module this collection belongs to
	 */
	public String getModuleId(){
		// While a chart runtime is attached, module, class, cartridge and label getters read
		// through the chart's class, and values given to the matching setters are ignored.
		if(m_chartRuntime != null){
			return m_chartRuntime.getChart().getClassV().getCartridge().getId();
		}
		else{
			return m_module;
		}
	}

	/**
	 * setter method for m_moduleLabel.
	 * @param moduleLabel
	 */
	public void setModuleLabel(String moduleLabel){
		m_moduleLabel = moduleLabel;
	}

	/**
	 * getter method for m_moduleLabel.
	 * @return String - Label of the module this collection belongs to.
	 */
	public String getModuleLabel(){
		if(m_chartRuntime != null){
			return m_chartRuntime.getChart().getClassV().getCartridge().getLabel();
		}
		else{
			return m_moduleLabel;
		}
	}

	/**
	 * setter method for m_parentLabel.
	 * @param parentLabel
	 */
	public void setParentLabel(String parentLabel){
		m_parentLabel = parentLabel;
	}

	/**
	 * getter method for m_parentLabel.
	 * @return String - Label of the parent instance of this collection's class.
	 */
	public String getParentLabel(){
		if(m_chartRuntime != null){
			return m_chartRuntime.getChart().getClassV().getParentInstanceLabel();
		}
		else{
			return m_parentLabel;
		}
	}

	public void setCartridge(VtdCartridge mod){
		m_cartridge = mod;
	}

	/**
	 * getter method for m_cartridge.
	 * @return Cartridge - Module this collection belongs to.
	 */
	public VtdCartridge getCartridge(){
		if(m_chartRuntime != null){
			return m_chartRuntime.getChart().getClassV().getCartridge();
		}
		else{
			return m_cartridge;
		}
	}

	/**
	 * setter method for m_classId
	 * @param classId -- the numeric index in the cartridge of the class identifier for the collection
	 */
	public void setClassId(int classId){
		m_classId = classId;
	}

	/**
	 * setter method for m_classId
	 * @param classId -- the numeric index in the cartridge of the class identifier for the collection
	 */
	public void setClassId(Integer classId){
		m_classId = classId.intValue();
	}

	/**
	 * getter method for m_classId -- the numeric index in the cartridge of the class identifier for the collection
	 * @return int class id of the class that this collection belongs to
	 */
	public int getClassId(){
		if(m_chartRuntime != null){
			return m_chartRuntime.getChart().getClassV().getId();
		}
		else{
			return m_classId;
		}
	}

	/**
	 * getter method for m_class -- the class object for the collection
	 * @return m_class the class object
	 */
	public VtdClass getClassV(){
		if(m_chartRuntime != null){
			return m_chartRuntime.getChart().getClassV();
		}
		else{
			return m_class;
		}
	}

	/**
	 * setter method for m_class -- the class object for the collection
	 * @param cl - the class object to be set
	 */
	public void setClassV(VtdClass cl){
		m_class = cl;
	}

	/**
	 * setter method for m_classLabel.
	 * @param classLabel
	 */
	public void setClassLabel (String classLabel) {
		m_classLabel = classLabel;
	}

	/**
	 * getter method for m_classLabel.
	 * @return String - Label of the Class this collection belongs to
	 */
	public String getClassLabel () {
		if(m_chartRuntime != null){
			return m_chartRuntime.getChart().getClassV().getLabel();
		}
		else{
			return m_classLabel;
		}
	}


	/**
	 * getter method for m_resource -- the numeric index in the cartridge of the resource for the collection
	 * @return int resource id of the class that this collection belongs to
	 */
	protected int getResourceId(){
		return m_resource;
	}

	public void setResultObject(Object obj){
		m_resultObject = obj;
	}
	public void setResultList(Vector list){
		m_resultList = list;
	}

	public Object getResultObject(){
		return m_resultObject;
	}

	public Vector getResultList(){
		return m_resultList;
	}

	public boolean hasResultObject(){
		if (m_resultObject == null) {
			return false;
		}
		else {
			return true;
		}
	}

	public boolean hasResultList(){
		if (m_resultList == null) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * setter method for m_chart; the stored id is one less than the given one.
	 * @param chartId
	 */
	public void setChartId(int chartId){
		// The stored id is one less than the given one: setChartId(5) stores 4. getChartId returns
		// this stored value only while no chart runtime is attached; otherwise it returns the
		// chart's own id.
		m_chart = chartId - 1 ;
	}
	public void setChartId(Integer chartId){
		m_chart = chartId.intValue() - 1;
	}

	/**
	 * getter method for m_chart.
	 * @return int - chart Id of this collection
	 */
	public int getChartId(){
		if(m_chartRuntime != null){
			return m_chartRuntime.getChart().getId();
		}
		else{
			return m_chart;
		}
	}

	/**
	* method: getInstances
	* description: gets the list of selected instances for this class
	*/
	public Vector getInstances() {
		return m_instlist;
	}

	/**
	* method: setInstances
	* description: sets the instance list; with clone set, each instance is cloned into a new list.
	*/
	public void setInstances(Vector vInstances){
		m_instlist = vInstances;
	}
	/**
	 * With clone false the given Vector itself is stored. With clone true each element is cloned
	 * into a new list; if a clone fails, only a debug trace is written and the new list keeps the
	 * clones made so far.
	 */
	public void setInstances(Vector vInstances, boolean clone){
		if(!clone){
			setInstances(vInstances);
		}
		else{
			try{
				m_instlist = new Vector();
                VtdInstance inst;
                VtdInstance instClone;
				Enumeration e = vInstances.elements();
				while(e.hasMoreElements()){
					inst = (VtdInstance)e.nextElement();
					instClone = (VtdInstance)inst.clone();
					m_instlist.addElement(instClone);
				}
			}
			catch(CloneNotSupportedException cnse){
				if(Vtd.DEBUG)
					Vtd.TRACE("VtdRequest.setInstances: clone not supported");
			}
		}
	}


	/**
	 * getter method for m_reslist
	 * @return reslist m_reslist - the resource list of VtdResources
	 */
	public Vector getResources () {
		return m_reslist;
	}

	/**
	 * setter method for the resources for a collection
	 * @param vResources - the list of VtdResources that will replace the current m_reslist
	 */
	public void setResources(Vector vResources){
		 m_reslist = vResources;	
	}

	/**
	 *  setResources(Vector vResources, boolean clone) - this method will set the resources using
	 * the clone() method if clone is true.  Just like VtdRequest.setInstances() above.
	 * @param vResources - the list of VtdResources that will replace the current m_reslist
	 * @param clone - if true this method will set the resources using the clone() method.
	*/
	public void setResources (Vector vResources, boolean clone){
		if(!clone){
			setResources(vResources);
		}
		else {
			try {
				m_reslist = new Vector();
				VtdResource res;
				VtdResource resClone;
				Enumeration e = vResources.elements();
				while(e.hasMoreElements()) {
					res = (VtdResource)e.nextElement();
					resClone = (VtdResource)res.clone();
					m_reslist.addElement (resClone);	
				}
			}
			catch(CloneNotSupportedException cnse){
				if(Vtd.DEBUG)
					Vtd.TRACE("VtdRequest.setResources: clone not supported");
			}
		}	
	}
	
	/**
	 * getter method for m_parentInstance S/N
	 * So that the server can verify that the client
	 * is correctly getting instances associated with 
	 * the correct parent
	 * (to make sure the client does not get instances
	 * for a parent that has since been deleted.)
	 */
	public String getParentInstance(){
		return m_parentInstance;
	}

	/**
	 * setter method for m_parentInstance S/N
	 * So that the server can verify that the client
	 * is correctly getting instances associated with 
	 * the correct parent
	 * (to make sure the client does not get instances
	 * for a parent that has since been deleted.)
	 */
	public void setParentInstance(String parentInst){
		m_parentInstance = parentInst;
	}

	/**
	* Method : isAvailable
	* Description : gets if the Request is available
	*/ 
	boolean isAvailable() {
		return m_available;
	}

	/**
	* Method : setAvailable
	* Description : sets the Request availability
	*/	
	void setAvailable(boolean available) {
		m_available = available;		
	}

	/**
	* Method : setInstanceCount
	* Description : starts a new instance list and stores the expected instance count.
	*/	
	void setInstanceCount (Integer count) {
		// Starts a new, empty instance list and records how many instances the protocol will send,
		// to be compared with m_instlist.size() afterwards.
		m_instlist = new Vector();
		m_expInstCount = count.intValue();
	}

	/**
	* Method : setInstance
	* Description : used by protocol handler to set instances info for instance sorting.
	*/	
	void setInstance (String name, boolean newInst) {
		
		// A true newInst clears the current list first, so the first instance of a new batch
		// replaces the old contents; later ones are appended.
		if (newInst) {
			initInstList();
		}		
		addInstance(name, true);
	}

	void setNewInstance(String name) {
		addInstance(name, true);		
	}

	/**
	 * Creates the list lazily, so instances can be added before any count message has arrived.
	 */
	VtdInstance addInstance(String name, boolean collect) {
		if (m_instlist == null) {
			m_instlist = new Vector();
		}
		VtdInstance inst = new VtdInstance(name);
		inst.setCollect(collect);
		m_instlist.addElement(inst);
		return inst;
	}

	/**
	 * Method setParentInstanceCount 
	 * void setParentInstanceCount(Integer count)
	 * The count is ignored.
	 * @param count -- the number of instances in the parent class
	 */
	void setParentInstanceCount (Integer count) {
	}

	/**
	 * Method setUpdateParentInstanceCount
	 * void setUpdateParentInstanceCount(Integer count)
	 * The count is ignored.
	 */
	void setUpdateParentInstanceCount (Integer count) {
	}
	
	/**
	 * Method setNewChildInstance 
	 * void setNewChildInstance(String name)
	 * The name is ignored.
	 * @param name - the instance Id
	 */
	void setNewChildInstance(String name) {
	}

	void setChildInstanceCount (Integer count) {
	}

	/**
	 * Method setNewParentInstance 
	 * void setNewParentInstance(String name)
	 * adds a new parent instance
	 * @param name - the instance Id
	 */
	void setNewParentInstance(String name) {
		// The instance's parent is set to its own name.
		VtdInstance inst = addInstance(name, true);
		inst.setParentInstance(name);
	}


	/**
	 * Method updateInstList()
	 * void updateInstList()
	 * Updateds the list of instances selected for this resource; first will clear any old list.
	 * @throws VtdException
	 */
	public void updateInstList (VtdClass cl, Vector instances) 
			throws VtdException {
		
		// The old Vector is emptied in place before being replaced, so any caller still holding
		// the list from getInstances sees it become empty.
		if (m_instlist != null) {		
			m_instlist.removeAllElements();
		}
		
		m_instlist = new Vector();		
		VtdInstance inst = null;
		for (Enumeration e = instances.elements() ; e.hasMoreElements() ;) {
			inst = (VtdInstance)e.nextElement();
			// Only instances marked for collection are kept; if the class has a parent class and a
			// non-zero instance selection flag, the class then filters the list by parent.
			if ( inst.getCollect() ) {
				m_instlist.addElement(inst);
			}
		}
		if (cl.hasParentClass() && cl.getInstSelFlag()!=0) {
			cl.getInstancesByParent(m_instlist);
		}
		
	}


	/**
	 * Method cleanInstList()
	 * void cleanInstList()
	 * Marks every instance in the list as collected and not newly collected,
	 * then lets the class filter the list by parent if needed.
	 * @throws VtdException
	 */
	public void cleanInstList (VtdClass cl) 
			throws VtdException {
		
		// A null list is left alone. Every instance is marked for collection and not newly
		// collected; with a null class no parent filtering is done.
		if (m_instlist == null) {
			return;
		}
		VtdInstance inst = null;
		for (Enumeration e = m_instlist.elements() ; e.hasMoreElements() ;) {
			inst = (VtdInstance)e.nextElement();
			inst.setCollect(true);
			inst.setNewCollect(false);
		}
		
		if (cl != null) {
			if (cl.hasParentClass() && cl.getInstSelFlag()!=0) {
				cl.getInstancesByParent(m_instlist);
			}
		}
		
	}


	/**
	 * Method initInstList()
	 * void initInstList()
	 * Initializes the list of instances for this resource
	 */	
	public void initInstList() {
		
		if (m_instlist == null) {			
			m_instlist = new Vector();
		} 
		else {			
			m_instlist.removeAllElements();
		}		
	}

	/**
	 * Method updateResList
	 * void updateResList(Vector resources)
	 * Updates the list of selected resources        
	 * @param  resources the list of resources whose selection is checked
	 */
	public void updateResList (Vector resources) {		
		if(Vtd.DEBUG)Vtd.TRACE("VtdRequest.updateResList");
		
		// The previous resource list is emptied in place before replacement, so earlier references
		// from getResources see an empty list.
		if (m_reslist != null) {		
			m_reslist.removeAllElements();
		}


		m_reslist = new Vector();
		VtdResource m = null;
		VtdAggFunction aggFunc = null; 

		for (Enumeration e = resources.elements() ; e.hasMoreElements() ;) {
			m = (VtdResource)e.nextElement();

			// Selection is decided only by the aggregate function at (0, 1) of each resource;
			// resources whose function there is not selected are dropped.
			aggFunc = m.getAggregateFunction(0, 1);
			if(aggFunc.isSelected()) {
				if(Vtd.DEBUG)Vtd.TRACE("  * " + m.getLabel());
				m_reslist.addElement(m);
			}
		}

	}


	/**
	 * Method cleanResList()
	 * void cleanResList()
	 * Marks the aggregate function of each resource in the request's resource list
	 * as previously selected and not currently selected.
	 */
	public void cleanResList () {
		if(Vtd.DEBUG)Vtd.TRACE("VtdRequest.cleanResList");

		// Nothing to reset when no resource list exists yet.
		if (m_reslist == null) {			
			return;
		}

		VtdResource res = null;
		VtdAggFunction aggFunc = null;
		for (Enumeration e = m_reslist.elements() ; e.hasMoreElements() ;) {
			res = (VtdResource)e.nextElement();
			
			/* previous is true,  current is not selected.*/
			res.addAggregateFunction(0, 1, "RW");
			aggFunc = res.getAggregateFunction(0, 1);
			aggFunc.setPrevSelected(true);
			aggFunc.setSelected(false);
		}
	}


	/**
	 * Method initResList()
	 * void initResList()
	 * Initializes the list of resources for this resource
	 */	
	public void initResList() {
			
		if (m_reslist == null) {
			m_reslist = new Vector();
		} 
		else {
			m_reslist.removeAllElements();
		}		
	}


	/**
	* Method : setResourceCount
	* Description : stores the expected resource count and starts a new resource list.
	*/	
	void setResourceCount (Integer count) {
		// Records the expected resource count and discards any earlier resource list.
		m_expResCount = count.intValue();
		m_reslist = new Vector();
	}
	
	/**
	* Method : setResourceId
	* Description : used by protocol handler to set resource info for resource sorting.
	*/	
	void setResourceId(int resourceId, boolean newRes) {
		
		if (newRes) {
			initResList();
		}		
		addResource(resourceId);				
	}

	/**
	 * Method: setClientId
	 * Sets client which is the owner
	 * @param id - id of the vtd client 
	*/
	void setClientId(int id) {
		m_clientId = id;
	}	

	void setClientId(Integer idO) {
		m_clientId = idO.intValue();
	}	

	/**
	 * Method: getClientId
	 * gets the Client Id
	 * @return the client Id of the Request
	*/
	public int getClientId() {
		return m_clientId;
	}

	void setNewResource(Integer id) {
		addResource(id.intValue());
	}
	
	void addResource(int id) {		
			
		if (m_reslist == null) {
			m_reslist = new Vector();
		}		
		// Resources created from an id carry an empty label rather than null.
		VtdResource res = new VtdResource();
		res.setId(id);
		res.setLabel("");
		m_reslist.addElement(res);
	}

	/**
	* Method: getExecutor
	* Description: gets the executor that's currently executing this Request
	*/
	VtdExecutor getExecutor() {
		return m_executor;
	}

	/**
	* Method: setExecutor
	* Description: sets the executor that's to execute this Request
	*/
	void setExecutor (VtdExecutor exec) {
		// Busy-waits, polling every 10 ms, until the executor reports it has started, so
		// m_executor is never set to an executor that has not started. An interrupt is only traced
		// and the loop keeps polling, so this call returns only once exec.getIsStarted() is true.
		while (exec.getIsStarted()==false){
			try{
				Thread.sleep(10);
			}
			catch(InterruptedException e){
					Vtd.TRACE("InterruptedException");
			}

		}			
		m_executor = exec;
	}

	/**
	 * Method : setCollParameterCount
	 * void setCollParameterCount(Integer count)
	 * stores the expected number of collection parameters
	 * and starts a new collection parameter set.
	 * @param count -- the number of collection parameters
	 */
	void setCollParameterCount (Integer count) {
		// Starts a fresh parameter set, so parameters received before this call are discarded; the
		// count is kept for comparison with m_collectionParameters.size().
		m_expCollParamCount = count.intValue();
		m_collectionParameters = new Properties();
	}

	void setNewCollParamKey(String key){
		m_lastCollParamKey =key;
	}
	
	/**
	 * Pairs the value with the key from the last setNewCollParamKey call, so the key must arrive
	 * first. setCollParameterCount must have created the Properties beforehand. Properties rejects
	 * a null key or value with NullPointerException.
	 */
	void setNewCollParamValue(String value){
		m_collectionParameters.put(m_lastCollParamKey,value);
	}

	/**
	 * Method : setCollectionParameters
	 * void setCollectionParameters(Properties)
	 * setter method for collection Parameters
	 * @param vecCollParams the list of collection parameters for this request
	 */
	void setCollectionParameters(Properties vecCollParams){
		m_collectionParameters = vecCollParams;
	}
	
	void setCollectionParameters(Properties vecCollParams, boolean clone) {
		if ((!clone) || (vecCollParams == null)) {
			setCollectionParameters(vecCollParams);
		}
		else {
			// Properties.clone copies the table but not the key and value objects; a null argument
			// is stored as null instead of being cloned.
			m_collectionParameters = (Properties)vecCollParams.clone();
		}
	}

	
	/**
	 * Method : getCollectionParameters
	 * Properties getCollectionParameters()
	 * getter method for collection Parameters of this request
	 * @return Properties keys/values pairs of collection parameters
	 */
	public Properties getCollectionParameters(){
		return m_collectionParameters;
	}
	
	/**
	 * Returns null when no parameters are set. The array is sized from size(), and key order
	 * follows the Properties enumeration, not the order the keys were added.
	 */
	public String[] getCollectionParameterKeys(){
		String	ret[];
		if( getCollectionParameters() == null )
			return null;
		ret = new String[getCollectionParameters().size()];
		int last=0;
		Enumeration keysEnum = getCollectionParameters().propertyNames();

		while ( keysEnum.hasMoreElements()){
			ret[last]=(String)keysEnum.nextElement();
			last++;
		}
		
		return ret;
	}

	
	/**
	 * setter method for m_scriptCommand.
	 * @param command
	 */
	public void setScriptCommand(String command){
		m_scriptCommand = command;
	}

	/**
	 * getter method for m_scriptCommand.
	 * @return String - The script command for the script source where the collection is done
	 */
	public String getScriptCommand(){
		return m_scriptCommand;
	}
	
	public void setScriptResTermCount(Integer count) {
	}

	public void setScriptResTermOperation(Integer opr) {
	} 
	
	public void setScriptResTermFunction(Integer func) {
	}

	public void setScriptResTermColumn(String col) {
	}
		
	/**
	 * Stores the expected number of update flags, to be compared with m_updICount.
	 */
	void setUpdateInstanceCount(Integer count) {
		m_updICountExp = count.intValue();
	}

	void setUpdateInstance(String name){		
	}

	/**
	 * Only the number of calls is counted; the flag value is not stored. Nothing in this class
	 * resets m_updICount or m_updRCount.
	 */
	void setUpdateInstanceFlag (Integer flag) {		
		m_updICount++;
	}	

	void setUpdateResourceCount(Integer count) {
		m_updRCountExp = count.intValue();		
	}

	void setUpdateResource(Integer id){
	}

	void setUpdateResourceFlag (Integer selFlag) {
		m_updRCount++;
	}

	protected void addMessageSegment(int segmentId, int segmentCount, VtdMessage theMsg) {
		if(m_messageSegments == null)
			m_messageSegments = new Hashtable();
			
		// A duplicate segment id is only traced in debug mode; the put below still replaces the
		// earlier segment, so the distinct count does not grow.
		if((VtdMessage)m_messageSegments.get(new Integer(segmentId)) != null) {
			if(Vtd.DEBUG) {
				Vtd.TRACE("VtdRequest.addMessageSegment: ERROR!!! duplicate message segment");
				Vtd.TRACE("  * segment id : " + segmentId + " already exists");
			}
		}
		m_messageSegments.put(new Integer(segmentId), theMsg);
		
		// Every segment overwrites the expected count, so the count from the most recently added
		// segment decides when the message is complete.
		this.m_expectedSegmentCount = segmentCount;
	}

	protected void setMessage(VtdMessage msg) {
		m_message = msg;
	}

	protected VtdMessage getMessage() {
		// The full message is assembled only when the number of distinct segment ids equals the
		// count from the latest segment; until then this returns whatever setMessage stored last,
		// which may be null. Once complete, every call builds a new VtdMessage from the segments.
		if((m_messageSegments != null) && (m_messageSegments.size() == this.m_expectedSegmentCount)) {
			m_message = new VtdMessage(m_messageSegments);
		}
		return m_message;
	}

	/**
	 * Method setNewScriptResource 
	 * void setNewScriptResource(String name)
	 * The name is ignored.
	 * @param name - the resource Id
	 */
	public void setNewScriptResource(String name){
	}


	public	String	toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("\n| Request Dump:");
		buf.append("\n|     id      "+m_reqid);
		buf.append("\n|     caller  "+m_caller);
		if(m_readerThread != null)
			buf.append("\n|     reader  "+ m_readerThread.toString());
		else 
			buf.append("\n|     reader  NO READER THREAD");
		return  new String(buf);
	}

	public VtdSvrInterface getThread() {
		return m_readerThread;
	}
	/**
	 * Services are compared by reference (==), so the reader thread is returned only when both
	 * cartridges hold the very same service object; otherwise null.
	 */
	public VtdSvrInterface getThread(VtdChartRuntime chartRuntime) {
		if(chartRuntime.getChart().getClassV().getCartridge().getService() ==
               this.getCartridge().getService())
			return m_readerThread;
		else
			return null;
	}
	
	public void setThread(VtdSvrInterface thread) {
			m_readerThread = thread;
	}

	public void setIsGroupRequest(boolean flag) {
		m_isGroupRequest = flag;
	}
	
	public boolean isGroupRequest() {
		return m_isGroupRequest;
	}

	public void addGroupMember(VtdChartRuntime cr){
		// Adding any member marks this request as a group request.
		setIsGroupRequest(true);
		if(m_groupMembers == null)
			m_groupMembers = new Vector();
		m_groupMembers.addElement(cr);
	}

	public Vector getGroupMembers() {
		return m_groupMembers;
	}

	/**
	 * Incremented and decremented by chart start and stop calls; nothing in this class checks the
	 * bounds of the count.
	 */
	public void chartStarted() {
		m_chartsStarted++;
	}

	public void chartStopped() {
		m_chartsStarted--;
	}

	/**
	 * Requires at least one addGroupMember call first, since m_groupMembers is created only there.
	 * True once the started count reaches the member count, e.g. 3 started of 3 members.
	 */
	public boolean allChartsStarted() {
		if(m_chartsStarted < m_groupMembers.size())
			return false;
		else
			return true;
	}

	public int getChartsStarted() {
		return m_chartsStarted;
	}
			
    /**
     * Method isSnapShotClass
     * boolean isSnapShotClass()
     * Gets the Snapshot Flag
     * (Class is a SnapShotClass or Live View Class (Not Snapshot)
     * @return boolean, true for Snapshot Class, false if not.
     */
	public boolean isSnapShotClass(){
		return m_snapShotClass;
	}

    /**
     * Method setSnapShotClass
     * void setSnapShotClass(boolean isSnapshot)
     * Sets the Class instance to a Snapshot Class or Live View (Non SnapShot)
     */
    public void setSnapShotClass(boolean isSnapshot){
		m_snapShotClass = isSnapshot;
	}
    public void setSnapShotClass(Boolean isSnapShotClassObj){
		m_snapShotClass = isSnapShotClassObj.booleanValue();
	}


	/**
	 * Sets the name of the request type.
	 * @param	name	String description of request
	 */
    public void setRequestName(String name) {
        	m_requestName = name;
    }

	/**
	 * Gets the name of the request type.
	 * @return	name	String description of request
	 */
	public String getRequestName() {
        	return m_requestName;
    	}
    
    public void setType(int aType) {
    		m_type = aType;
    	}
    
    public int getType() {
    		return m_type;
    	}
    
    	
    public void setInterval(int aInterval) {
    	m_interval = aInterval;
    }
    
    public int getInterval() {
    	return m_interval;
    }
     	 

	/**
	 * The module name is stored as the module id, which getModuleId returns only while no chart
	 * runtime is attached.
	 */
	public void  setRequestInfo(int  aType, int aClientId, String aModuleName) {
    		this.setType(aType);
    		this.setClientId(aClientId);
    		this.setModuleId(aModuleName);
    }


	public void addRequestParameter(String key, Object value) {
		if ( m_requestParameters == null) {
			// Load factor 1 with capacity 10 makes the table rehash as entries beyond ten are
			// added. Hashtable rejects a null key or value with NullPointerException.
			m_requestParameters = new Hashtable(10,1);	
		}
		m_requestParameters.put(key, value);	
	}

	/**
	 * Returns null both when no parameter was ever added and when the key is absent.
	 */
	public Object getRequestParameter(String key) {
		if ( m_requestParameters != null) {
			return m_requestParameters.get(key);	
		}
		
		return null;
	}


}
