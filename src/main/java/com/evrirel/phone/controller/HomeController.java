/*
 * Serves two mobile endpoints under /phone/home. The login endpoint reads loginName and userPin,
 * loads the user and then the user's primary unit, sets userOrder from the first role, checks the
 * pin, and writes a ReturnMessage as raw JSON to the response at every exit. The list endpoint
 * gathers the request parameters, fetches workflow records sorted by worder descending, swaps each
 * idea code for its text, and returns them as a page result.
 */
package com.evrirel.phone.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.controller.WrapUpResponseBody;
import com.dranolor.framework.core.dao.PageQueryResult;
import com.dranolor.framework.security.model.DranolorPasswordEncoder;
import com.dranolor.framework.system.dao.UnitInfoDao;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.po.UserInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.framework.system.service.SysUserManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.phone.dao.HomeDao;
import com.evrirel.phone.po.ReturnMessage;
import com.evrirel.utils.service.PmpWfRecordManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/phone/home")
public class HomeController extends BaseController {

	@Resource
	private CommonController commoncontroller;

	@Resource
	private SysUnitManager unitManager;

	@Resource
	private SysUserManager sysUserManager;

	@Resource
	private UnitInfoDao unitInfoDao;

	@Resource
	@NotNull
	private DranolorPasswordEncoder passwordEncoder;

	@Resource
	private HomeDao homeDao;

	@Resource
	private PmpWfRecordManager pmpWfRecordManager;

	@Resource
	private CommonController commonController;

	@RequestMapping(value = "/loginByPhone", method = RequestMethod.POST)
	public void LoginByPhone(HttpServletRequest request, HttpServletResponse response) {
		String loginName = request.getParameter("loginName");
		String userPin = request.getParameter("userPin");
		ReturnMessage returnMessage = new ReturnMessage();
		// Null and empty values are rejected before any lookup, so the user manager is never asked
		// for a blank login name.
		if (loginName == null || userPin == null || (loginName.equals("")) || userPin.equals("")) {
			returnMessage.setFlag(false);
			returnMessage.setMessage("用户名或者密码为空!");
			String returnValue = JSONObject.toJSONString(returnMessage);
			JsonResultUtils.writeOriginalJson(returnValue, response);
			return;
		}

		UserInfo userInfo = null;
		UnitInfo unitInfo = null;
		try {

			// 寻找用户登录名是否存在
			userInfo = sysUserManager.loadUserByLoginname(loginName);
			if (userInfo == null) {
				// A missing user, a missing primary unit and any exception inside this block all
				// land in the catch below, so each gets the same user-not-found reply.
				throw new Exception();
			}
			// 根据用户信息寻找单位信息是否存在
			unitInfo = unitInfoDao.getObjectById(userInfo.getPrimaryUnit());
			if (unitInfo == null) {
				throw new Exception();
			}

			// 按第一个角色设置userOrder
			JSONArray jsonArray = homeDao.getRoles(userInfo.getUserCode());
			// Only the first role returned counts; with no roles, or a first role outside these
			// four codes, userOrder keeps its loaded value. For example, a first role of 0012
			// gives userOrder 2.
			if (jsonArray.size() > 0) {
				String roleCode = jsonArray.getJSONObject(0).getString("roleCode");
				if ("0010".equals(roleCode)) {
					userInfo.setUserOrder(Long.valueOf(0));
				} else if ("0011".equals(roleCode)) {
					userInfo.setUserOrder(Long.valueOf(1));
				} else if ("0012".equals(roleCode)) {
					userInfo.setUserOrder(Long.valueOf(2));
				} else if ("0013".equals(roleCode)) {
					userInfo.setUserOrder(Long.valueOf(3));
				}
			}

		} catch (Exception e) {
			returnMessage.setFlag(false);
			returnMessage.setMessage("用户名不存在!");
			String returnValue = JSONObject.toJSONString(returnMessage);
			JsonResultUtils.writeOriginalJson(returnValue, response);
			return;
		}

		// The pin is checked only after the user is found, because the check needs the stored
		// encoded pin and the user code, passed alongside the submitted pin.
		boolean passwordValid = passwordEncoder.isPasswordValid(userInfo.getUserPin(), userPin, userInfo.getUserCode());
		if (!passwordValid) {
			returnMessage.setFlag(false);
			returnMessage.setMessage("密码错误!");
			String returnValue = JSONObject.toJSONString(returnMessage);
			JsonResultUtils.writeOriginalJson(returnValue, response);
			return;
		}

		returnMessage.setFlag(true);
		returnMessage.setMessage("登录成功");
		// User and unit details are attached only on success; each failure reply carries just the
		// flag and the message.
		returnMessage.setUserInfo(userInfo);
		returnMessage.setUnitInfo(unitInfo);

		String returnValue = JSONObject.toJSONString(returnMessage);
		JsonResultUtils.writeOriginalJson(returnValue, response);
	}

	@GetMapping
	@WrapUpResponseBody
	public PageQueryResult<Object> list(String[] filed, PageDesc pageDesc, HttpServletRequest request,
			HttpServletResponse response) {
		// 获取前端界面参数
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		// These puts replace any sort or order the client sent, so the order is fixed to worder
		// descending whatever the request asks.
		searchColumn.put("sort", "worder");
		searchColumn.put("order", "desc");

		JSONArray listObjects = pmpWfRecordManager.listObjectsAsJson(searchColumn, null);
		if (listObjects != null && listObjects.size() > 0) {
			for (int i = 0; i < listObjects.size(); i++) {
				JSONObject o2 = listObjects.getJSONObject(i);
				String ideaCode = (String) o2.get("ideaCode");
				// 处理意见
				if (StringUtils.isNotBlank(ideaCode)) {
					o2.put("ideaCode", CodeRepositoryUtil.getValue("operations", ideaCode));
				}
			}
		}

		// The array, which may be null, is paged with the pageDesc bound from the request.
		return PageQueryResult.createJSONArrayResult(listObjects, pageDesc);

	}

}
