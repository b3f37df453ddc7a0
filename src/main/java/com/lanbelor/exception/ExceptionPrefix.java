/*
 * Enumerates the fixed prefixes that group exception codes by subsystem, each constant holding a
 * short name, a numeric ID kept as a string and a readable description. The constructor stores the
 * three values, plain getters return them, and toString joins the short name and the ID into the
 * label form used for a prefix. The prefix is chosen by picking a constant; no lookup by name or
 * ID exists in this enum.
 */
package com.lanbelor.exception;

/**
 * @category Spirit Exceptions
 * @additionalRemarks: Do not modify these prefixes at random. They are fix
 *                     parts of existing spirit exceptions.
 **/
public enum ExceptionPrefix {
   /**
    * Catch-all constant with ID 000, declared first, so its ordinal is 0 and it comes first in
    * values().
    */
   UNKNOWN("unknown", "000", "Unknown prefix"),

   /*
    * =============================================== aktuelle Prefixe
    * =============================================
    */
   SUSI("susi", "001", "System Und / And Service Infrastructure (SUSI)"),
   SOAP("soap", "002", "SOAP (SOAP)"),
   STL("stl", "003", "Spirit Transaction Log (STL)"),
   XDS("xds", "004", "Cross Document Sharing (XDS)"),
   DTO("dto", "005", "Data Transfer Object (DTO)"),
   TRS_DTO("trsdto", "006", "Treatment Relationship Service - Data Transfer Object (TRS-DTO)"),
   TRS("trs", "007", "Treatment Relationship Service (TRS)"),
   WST("wst", "008", "WS-Trust (WST)"),
   PAP("pap", "009", "Policy Administration Point (PAP)"),
   PAP_DTO("pap", "010", "Policy Administration Point - Data Transfer Object (PAP-DTO)"),
   PIXV3Client("hv3c", "011", "Cross Reference Manager Client (PIXClient)"),
   STLDaemon("stld", "012", "Spirit Transaction Log - Daemon (STLDaemon)"),
   STS("sts", "013", "Security Token Service (STS)"),
   HPDC("hpdc", "014", "Health Provider Directory (HPDC)"),
   WSSE("wsse", "015", "Web Services Security (WSSE)"),
   SQLQ("sqlq", "016", "SQLQ (SQLQ)"),
   EHB("ehb", "017", "Ehr Base (EHB)"),
   STS_DTO("stsdto", "018", "Security Token Service - Data Transfer Object (STS-DTO)"),
   CACHE("cache", "019", "Susi Cache"),
   ENFORCE("enforce", "020", "Susi Enforcement"),
   A2R2("a2r2", "021", "Aggregated Audit Record Repository (A2R2Server)"),
   A2R2Client("a2r2Client", "022", "Aggregated Audit Record Repository Client (A2R2Client)"),
   ATNA("atna", "023", "Audit Trail and Node Authentication (ATNA)"),
   FSYNC("fsync", "024", "File Sync"),
   CDM("cdm", "025", "Content Delete Management"),
   CDMC("cdm", "026", "Content Delete Management Client"),
   CDD("cdd", "027", "Content Delete Daemon"),
   CDR("cdr", "028", "Clinical Data Repository"),
   V2CLIENT("hv2c", "029", "HL7 V2 Client"),
   V2SERVER("hv2s", "030", "HL7 V2 Server"),
   V3Server("hv3s", "028", "HL7 V3 Server"),
   EFA("efa", "029", "EFA Electronic Case Record"),
   TRSNotice("trsn", "030", "Treatment Relationship Service processing notices"),
   ZPISync("zpis", "031", "ZPI synchronization relevant exceptions and notices"),
   SPOCK("spock", "032", "Spirit Operational Center Stack"),
   V2Adapters("adp", "033", "HL7 V2 Adapters"),
   ETS("ets", "034", "Spirit Electronic timestamping"),
   TSA("tsa", "035", "Spirit TSA"),
   REFN("refn", "037", "Spirit MDR Reference Notification"),
   MSC("msc", "038", "Spirit MDR Mass-Scan Adapter"),
   QUEUE("queue", "034", "Spirit Queue Prozessor"),
   ImportDeamon("impd", "039", "Spirit Import Deamon"),
   ExportDeamon("expd", "040", "Spirit Export Deamon"),
   EMS("ems", "41", "EMS Epidemiological Registration System"),
   FHIR("fhir", "42", "HL7 Fhir"),
   ArchiveLink("archL", "043", "NOBIS Archive Link"),
   ElgaReporting("elre", "044", "Spirit Elga Reporting"),
   SOO("soo", "046", "SOO Service"),
   NOEKBS("noekbs", "049", "NEKBS Service");

   /**
    * No code in this enum reassigns these three fields after construction, so each constant keeps
    * exactly the values written in its declaration.
    */
   private String prefixName;
   private String prefixID;
   private String description;

   /**
    * Enum constructors are implicitly private, so these constants are the only instances. The
    * arguments are stored as given with no check, so an ID keeps any leading zeros written in the
    * declaration.
    */
   private ExceptionPrefix(String prefixName, String prefixID, String description) {
      this.prefixName = prefixName;
      this.prefixID = prefixID;
      this.description = description;
   }

   /**
    * @return the (short) name of a prefixString
    */
   public String getPrefixName() {
      return prefixName;
   }

   /**
    * @return the number of an prefixString
    */
   public String getPrefixID() {
      // Returned as a String rather than a number, which keeps leading zeros: SQLQ returns 016,
      // where an int would give 16.
      return prefixID;
   }

   /**
    * @return the description of a specific prefixString
    */
   public String getDescription() {
      return description;
   }

   @Override
   public String toString() {
      // Uses the short name, not the constant name. For TRS_DTO the result ends in trsdto.006,
      // after the fixed literal and a colon. The description is not part of the label.
      return ("spirit" + ":" + prefixName + "." + prefixID);
   }
}
