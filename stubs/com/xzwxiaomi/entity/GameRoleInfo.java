// Stand-in for the account and payment SDK's game role; it keeps what it is given, in order.
package com.xzwxiaomi.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRoleInfo {
    private final Map<String, String> fields = new LinkedHashMap<>();

    public void setServerID(String serverID) { fields.put("serverID", serverID); }

    public void setServerName(String serverName) { fields.put("serverName", serverName); }

    public void setGameRoleName(String gameRoleName) { fields.put("gameRoleName", gameRoleName); }

    public void setGameRoleID(String gameRoleID) { fields.put("gameRoleID", gameRoleID); }

    public void setGameUserLevel(String gameUserLevel) { fields.put("gameUserLevel", gameUserLevel); }

    public void setVipLevel(String vipLevel) { fields.put("vipLevel", vipLevel); }

    public void setGameBalance(String gameBalance) { fields.put("gameBalance", gameBalance); }

    public void setPartyName(String partyName) { fields.put("partyName", partyName); }

    public void setRoleCreateTime(String roleCreateTime) { fields.put("roleCreateTime", roleCreateTime); }

    public void setPartyId(String partyId) { fields.put("partyId", partyId); }

    public void setGameRoleGender(String gameRoleGender) { fields.put("gameRoleGender", gameRoleGender); }

    public void setGameRolePower(String gameRolePower) { fields.put("gameRolePower", gameRolePower); }

    public void setPartyRoleId(String partyRoleId) { fields.put("partyRoleId", partyRoleId); }

    public void setPartyRoleName(String partyRoleName) { fields.put("partyRoleName", partyRoleName); }

    public void setProfessionId(String professionId) { fields.put("professionId", professionId); }

    public void setProfession(String profession) { fields.put("profession", profession); }

    public void setFriendlist(String friendlist) { fields.put("friendlist", friendlist); }

    @Override
    public String toString() {
        return fields.toString();
    }
}
