/*
 * Holds only public static final String constants and no methods, giving the status words, query
 * type values, namespace-qualified element names and attribute names used when building or reading
 * STL query XML. Because each is a compile-time constant, Java copies its value into every class
 * that uses it, so changing a value here needs those classes recompiled too.
 */
package com.lanbelor.translog.log.cfg;

/**
 * Central class for some statics
 *
 */
public class STLXml {
	/**
	 * Status words are upper case, unlike the attribute names below; any comparison against them
	 * must match case exactly.
	 */
	public static final String ERROR_STATUS = "ERROR";
	public static final String WARN_STATUS = "WARN";
	public static final String INFO_STATUS = "INFO";
	public static final String SUCCESS_STATUS = "SUCCESS";

	/**
	 * Attr_QueryType names the attribute whose value is expected to be one of the QueryType_
	 * constants that follow.
	 */
	public static final String Attr_QueryType = "Type";
	public static final String QueryType_list = "list";
	public static final String QueryType_loadbuffer = "loadbuffer";
	public static final String QueryType_invalidateSearcher = "invalidateSearcher";
	public static final String QueryType_overview = "overview";
	public static final String QueryType_distinct = "distinct";
	public static final String QueryType_stat = "stat";

	/**
	 * NS is joined to element names with a colon: NSAndRsp evaluates to
	 * "com:spirit:stl:STLQueryRsp" and NSAndRq to "com:spirit:stl:STLQueryRq".
	 */
	public static final String NS = "com:spirit:stl";
	public static final String NSAndRsp = NS + ":STLQueryRsp";
	public static final String NSAndRq = NS + ":STLQueryRq";

	/**
	 * Attr_Rsp and Attr_Rq hold the same element names as NSAndRsp and NSAndRq without the NS
	 * prefix, for places that match the bare name.
	 */
	public static final String Attr_Rsp = "STLQueryRsp";
	public static final String Attr_Rq = "STLQueryRq";
	public static final String Attr_oneNode = "oneNode";
	public static final String Attr_host = "host";
	public static final String Attr_address = "address";
	public static final String Attr_url = "url";
	public static final String Attr_visitedDocCount = "visitedDocCount";
	public static final String Attr_status = "status";
	public static final String Attr_Error = "Error";
	public static final String Attr_Success = "Success";
	public static final String Attr_PartialSuccess = "PartialSuccess";
	public static final String Attr_ErrorList = "ErrorList";

	/**
	 * The Attr_Error_ group holds plain lowercase names; the Attr_Error_ prefix is only part of
	 * the Java identifier, not of the string value.
	 */
	public static final String Attr_Error_severity = "severity";
	public static final String Attr_Error_code = "code";
	public static final String Attr_Error_location = "location";
	public static final String Attr_Error_context = "context";

	/**
	 * Names here are mixed case, such as "creaTime" or "searcherStateID", and are used exactly as
	 * written.
	 */
	public static final String Attr_id = "id";
	public static final String Attr_index = "index";
	public static final String Attr_segment = "segment";
	public static final String Attr_item = "item";
	public static final String Attr_count = "count";
	public static final String Attr_percentile = "percentile";
	public static final String Attr_percentileLevelIteratedTo = "percentileLevelIteratedTo";
	public static final String Attr_value = "value";
	public static final String Attr_bufferIDs = "bufferIDs";
	public static final String Attr_buffer = "buffer";
	public static final String Attr_metadata = "metadata";
	public static final String Attr_field = "field";
	public static final String Attr_totalHits = "totalHits";
	public static final String Attr_queryRspTxt = "queryRspTxt";
	public static final String Attr_name = "name";
	public static final String Attr_group = "group";
	public static final String Attr_dir = "dir";
	public static final String Attr_creaTime = "creaTime";
	public static final String Attr_startTime = "startTime";
	public static final String Attr_endTime = "endTime";
	public static final String Attr_state = "state";
	public static final String Attr_fields = "fields";
	public static final String Attr_resetPage = "resetPage";
	public static final String Attr_statement = "statement";
	public static final String Attr_maxSegmentResults = "maxSegmentResults";
	public static final String Attr_mappingDuration = "mappingDuration";
	public static final String Attr_duration = "duration";
	public static final String Attr_startDate = "startDate";
	public static final String Attr_useStoreDate = "useStoreDate";
	public static final String Attr_endDate = "endDate";
	public static final String Attr_type = "type";
	public static final String Attr_searcherStateID = "searcherStateID";
	public static final String Attr_refreshSearcher = "refreshSearcher";
	public static final String Attr_forwardEndpointDisplayName = "forwardEndpointDisplayName";
}
