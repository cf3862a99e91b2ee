package com.renlalio.da.base.dao;

import com.renlalio.da.base.entity.BaseEntity;
import com.renlalio.da.base.page.BasePage;

import java.util.List;

/**
 * 持久层基类
 * 
 *
 * @param <T> 实体类型
 */
public interface BaseDao<T extends BaseEntity> {

	/**
	 * 添加数据
	 * @return 影响行数
	 */
	int insert(T t);
	
	/**
	 * 增加数据
	 * @return 影响行数
	 */
	int insertSelective(T t);
	
	/**
	 * 根据主键全字段修改,不修改主键
	 * @return 影响行数
	 */
	int updateByPrimaryKey(T t);
	int updateByPrimaryKeySelective(T t);
	
	
	/**
	 * 根据id获取数据
	 */
	T selectByPrimaryKey(Object id);

	/**
	 * 根据id删除数据
	 * @return 影响行数
	 */
	int deleteByPrimaryKey(Object id);
	
	List<T> queryByList(BasePage page);
	
	int queryByCount(BasePage page);
	
	List<T> queryByPage(BasePage page);
	
	
}
