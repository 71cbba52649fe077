// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
// Group queries and changes: the user's groups, group information, members and their roles, join applications,
// inviting and removing members.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.IMService;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupAddOpt;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return INSTANCE;
    }

    /** The groups the logged-in user is a member of. */
    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callBack) {
        synchronized (IMService.class) {
            if (!IMService.loggedIn(callBack)) {
                return;
            }
            List<TIMGroupBaseInfo> list = new ArrayList<>();
            for (IMService.Group g : IMService.groups()) {
                if (g.roleOf(IMService.loginUser()) != 0) {
                    list.add(info(g));
                }
            }
            IMService.value(callBack, list);
        }
    }

    /** The information of the groups named that exist (anyone logged in may ask). */
    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBack) {
        synchronized (IMService.class) {
            if (!IMService.loggedIn(callBack)) {
                return;
            }
            List<TIMGroupDetailInfoResult> list = new ArrayList<>();
            for (String id : groupIds) {
                IMService.Group g = IMService.group(id);
                if (g != null) {
                    list.add(info(g));
                }
            }
            if (list.isEmpty()) {
                IMService.fail(callBack, IMService.ERR_NO_GROUP, "no such group: " + groupIds);
            } else {
                IMService.value(callBack, list);
            }
        }
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        synchronized (IMService.class) {
            IMService.Group g = IMService.groupFor(groupId, callBack, 0);
            if (g != null) {
                List<TIMGroupMemberInfo> list = new ArrayList<>();
                for (IMService.Member m : g.members.values()) {
                    list.add(IMService.memberInfo(m));
                }
                IMService.value(callBack, list);
            }
        }
    }

    /** The members among users; when none of them is one, the callback hears so. */
    public void getGroupMembersInfo(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        synchronized (IMService.class) {
            IMService.Group g = IMService.groupFor(groupId, callBack, 0);
            if (g == null) {
                return;
            }
            List<TIMGroupMemberInfo> list = new ArrayList<>();
            for (String user : users) {
                if (g.members.containsKey(user)) {
                    list.add(IMService.memberInfo(g.members.get(user)));
                }
            }
            if (list.isEmpty()) {
                IMService.fail(callBack, IMService.ERR_NOT_MEMBER, "not members of the group: " + users);
            } else {
                IMService.value(callBack, list);
            }
        }
    }

    /**
     * The applications to join the groups the logged-in user owns or runs, newest first, handled or not;
     * a page starts at the param's timestamp (0: the newest) and the meta says where the next one starts.
     */
    public void getGroupPendencyList(TIMGroupPendencyGetParam param, TIMValueCallBack<TIMGroupPendencyListGetSucc> callBack) {
        synchronized (IMService.class) {
            if (!IMService.loggedIn(callBack)) {
                return;
            }
            String me = IMService.loginUser();
            List<IMService.Application> mine = new ArrayList<>();
            for (IMService.Application a : IMService.applications()) {
                IMService.Group g = IMService.group(a.groupId);
                if (g != null && g.roleOf(me) >= IMService.ROLE_ADMIN && (param.timestamp <= 0 || a.addTime <= param.timestamp)) {
                    mine.add(a);
                }
            }
            mine.sort(Comparator.comparingLong((IMService.Application a) -> a.addTime).reversed());
            TIMGroupPendencyListGetSucc page = new TIMGroupPendencyListGetSucc();
            for (IMService.Application a : mine) {
                if (param.numPerPage > 0 && page.getPendencies().size() == param.numPerPage) {
                    page.getMeta().nextStartTimestamp = a.addTime;
                    break;
                }
                TIMGroupPendencyItem item = new TIMGroupPendencyItem();
                item.groupId = a.groupId;
                item.fromUser = a.fromUser;
                item.requestMsg = a.message;
                item.addTime = a.addTime;
                item.handledStatus = a.handledBy == null ? TIMGroupPendencyHandledStatus.NOT_HANDLED
                        : a.handledBy.equals(me) ? TIMGroupPendencyHandledStatus.HANDLED_BY_SELF
                        : TIMGroupPendencyHandledStatus.HANDLED_BY_OTHER;
                page.getPendencies().add(item);
            }
            IMService.value(callBack, page);
        }
    }

    /** The owner or an admin invites users into the group (result 1: in now, 2: was in already, 0: the group is full). */
    public void inviteGroupMember(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        synchronized (IMService.class) {
            IMService.Group g = IMService.groupFor(groupId, callBack, IMService.ROLE_ADMIN);
            if (g == null) {
                return;
            }
            List<TIMGroupMemberResult> results = new ArrayList<>();
            for (String user : users) {
                TIMGroupMemberResult r = new TIMGroupMemberResult();
                r.user = user;
                if (g.roleOf(user) != 0) {
                    r.result = 2;
                } else if (g.members.size() < IMService.MAX_MEMBERS) {
                    g.add(user, IMService.ROLE_MEMBER);
                    IMService.admitted(g, user, IMService.loginUser());
                    r.result = 1;
                }
                results.add(r);
            }
            IMService.tellAppServer(g, false);
            IMService.value(callBack, results);
        }
    }

    /** The owner removes members and admins, an admin plain members (result 1: removed, 0: was not a member). */
    public void deleteGroupMember(DeleteMemberParam param, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        synchronized (IMService.class) {
            IMService.Group g = IMService.groupFor(param.getGroupId(), callBack, IMService.ROLE_ADMIN);
            if (g == null) {
                return;
            }
            int mine = g.roleOf(IMService.loginUser());
            for (String user : param.members) {
                if (g.roleOf(user) >= mine) {
                    IMService.fail(callBack, IMService.ERR_NO_PERMISSION, "no permission to remove " + user);
                    return;
                }
            }
            List<TIMGroupMemberResult> results = new ArrayList<>();
            for (String user : param.members) {
                TIMGroupMemberResult r = new TIMGroupMemberResult();
                r.user = user;
                r.result = g.members.remove(user) == null ? 0 : 1;
                results.add(r);
            }
            IMService.tellAppServer(g, false);
            IMService.value(callBack, results);
        }
    }

    /** The owner or an admin changes the group's name, introduction, notice, picture or who may join. */
    public void modifyGroupInfo(ModifyGroupInfoParam param, TIMCallBack callBack) {
        synchronized (IMService.class) {
            IMService.Group g = IMService.groupFor(param.getGroupId(), callBack, IMService.ROLE_ADMIN);
            if (g == null) {
                return;
            }
            if (param.getGroupName() != null) {
                if (param.getGroupName().isEmpty()) {
                    IMService.fail(callBack, IMService.ERR_INVALID, "a group needs a name");
                    return;
                }
                g.name = param.getGroupName();
            }
            if (param.getIntroduction() != null) g.introduction = param.getIntroduction();
            if (param.getNotification() != null) g.notice = param.getNotification();
            if (param.getFaceUrl() != null) g.faceUrl = param.getFaceUrl();
            if (param.getAddOption() != null) g.addOption = param.getAddOption();
            g.infoTime = IMService.now();
            IMService.tellAppServer(g, false);
            IMService.ok(callBack);
        }
    }

    /**
     * A member's role (only the owner sets it, to admin or plain member) or name card (the member's own,
     * or anyone's for the owner and admins above them).
     */
    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callBack) {
        synchronized (IMService.class) {
            IMService.Group g = IMService.groupFor(param.groupId, callBack, IMService.ROLE_MEMBER);
            if (g == null) {
                return;
            }
            IMService.Member target = g.members.get(param.identifier);
            int mine = g.roleOf(IMService.loginUser());
            if (target == null) {
                IMService.fail(callBack, IMService.ERR_NOT_MEMBER, param.identifier + " is not a member of the group");
                return;
            }
            if (param.roleType != 0 && (mine != IMService.ROLE_OWNER || target.role == IMService.ROLE_OWNER
                    || (param.roleType != IMService.ROLE_ADMIN && param.roleType != IMService.ROLE_MEMBER))) {
                IMService.fail(callBack, IMService.ERR_NO_PERMISSION, "no permission to make " + param.identifier + " " + param.roleType);
                return;
            }
            if (param.nameCard != null && target != g.members.get(IMService.loginUser()) && mine <= target.role) {
                IMService.fail(callBack, IMService.ERR_NO_PERMISSION, "no permission to name " + param.identifier);
                return;
            }
            if (param.roleType != 0) target.role = param.roleType;
            if (param.nameCard != null) target.nameCard = param.nameCard;
            IMService.ok(callBack);
        }
    }

    static TIMGroupDetailInfoResult info(IMService.Group g) {
        TIMGroupDetailInfoResult info = new TIMGroupDetailInfoResult();
        IMService.Member me = g.members.get(IMService.loginUser());
        info.groupId = g.id;
        info.groupName = g.name;
        info.groupOwner = g.owner;
        info.groupNotification = g.notice;
        info.groupIntroduction = g.introduction;
        info.groupType = g.type;
        info.faceUrl = g.faceUrl;
        info.addOption = g.addOption;
        info.createTime = g.createTime;
        info.joinTime = me == null ? 0 : me.joinTime;
        info.role = me == null ? 0 : me.role;
        info.memberNum = g.members.size();
        info.lastInfoTime = g.infoTime;
        info.lastMsgTime = g.msgTime;
        return info;
    }

    public static class DeleteMemberParam {
        private final String groupId;
        final List<String> members;
        private String reason = "";

        public DeleteMemberParam(String groupId, List<String> members) {
            this.groupId = groupId;
            this.members = members;
        }

        public String getGroupId() {
            return groupId;
        }

        /**
         * The reason is stored but nothing in this class reads it, so a removal carries no reason
         * here, unlike the Tencent SDK, which sends it with the removal request.
         */
        public DeleteMemberParam setReason(String reason) {
            this.reason = reason;
            return this;
        }
    }

    public static class ModifyGroupInfoParam {
        private final String groupId;
        private String groupName;
        private String notification;
        private String introduction;
        private String faceUrl;
        private TIMGroupAddOpt addOption;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getNotification() {
            return notification;
        }

        public void setNotification(String notification) {
            this.notification = notification;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public TIMGroupAddOpt getAddOption() {
            return addOption;
        }

        public void setAddOption(TIMGroupAddOpt addOption) {
            this.addOption = addOption;
        }
    }

    public static class ModifyMemberInfoParam {
        final String groupId;
        final String identifier;
        int roleType;
        String nameCard;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        /** 300: admin, 200: plain member */
        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setNameCard(String nameCard) {
            this.nameCard = nameCard;
        }
    }
}
