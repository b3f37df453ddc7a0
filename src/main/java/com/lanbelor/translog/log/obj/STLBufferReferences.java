/*
 * Describes a stored buffer by id, level, main kind, buffer type and description, and renders
 * these as one delimited string through value().
 */
package com.lanbelor.translog.log.obj;

public class STLBufferReferences
{

   public STLBufferReferences(String id,STLLevel level, STLBufferMainTypes type, String bufferType, String bufferDescription)
   {
      super();
      // value() calls level.value(), so a null level is rejected here rather than failing later
      // during rendering; the other arguments may be null.
      if (level==null)throw new IllegalArgumentException("given level is null");
      
      this.id = id;
      this.type = type;
      this.bufferType=bufferType;
      this.level = level;
      this.bufferDescription=bufferDescription;
   }

   private String id;
   private String bufferType;
   private String bufferDescription;
   private STLBufferMainTypes type;
   private STLLevel level;

   public String getId()
   {
      return id;
   }

   public void setId(String id)
   {
      this.id = id;
   }

   public STLBufferMainTypes getType()
   {
      return type;
   }

   public void setType(STLBufferMainTypes type)
   {
      this.type = type;
   }

   /**
    * Fields are joined with "|*|" in fixed order; for example, id "b1", type Content, bufferType
    * "xml" and description "req" give "b1|*|" + level.value() + "|*|Content|*|xml|*|req", and any
    * null string field prints as "null".
    */
   public String value()
   {
      return id + "|*|" + level.value() + "|*|" + type + "|*|" + bufferType + "|*|" + bufferDescription;
   }

   
   public String getBufferType()
   {
      return bufferType;
   }

   public String getBufferDescription()
   {
      return bufferDescription;
   }

}
