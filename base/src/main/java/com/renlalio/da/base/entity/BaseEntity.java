/*
 * Supplies a toString for entity subclasses that lists the fields of the runtime object by
 * reflection.
 */
package com.renlalio.da.base.entity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * @ClassName: BaseEntity
 * @Description: 基础实体
 * 
 */
public class BaseEntity{

	
	@Override
	public String toString() {
		// Reflection reads the actual subclass's fields, so a subclass needs no toString of its
		// own.
		return  ToStringBuilder.reflectionToString(this,ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
