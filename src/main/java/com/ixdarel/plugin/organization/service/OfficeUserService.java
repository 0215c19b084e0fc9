/*
 * Declares one service lookup returning a list of OfficeUserInfo for a given orgId.
 */
package com.ixdarel.plugin.organization.service;

import com.ixdarel.plugin.organization.entity.OfficeUserInfo;

import java.util.List;

public interface OfficeUserService {


    public List<OfficeUserInfo> getOfficeUserInfoByOrgId(Long orgId);
}
