/*
 * Maps GET requests under /support/admin to the view template names for the user list, user
 * detail, add-user and update-user pages, and reads or changes no user data itself.
 */
package com.ixdarel.plugin.user.manager.controller;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/support/admin")
public class UserSupportController {

   private final Logger log = Logger.getLogger(this.getClass().getName());

   @RequestMapping(value = "/user/userlist", method = RequestMethod.GET)
   public String userList(ModelMap model) throws Exception {
      return "main/plugins/organization/userlist";
   }

   @RequestMapping(value = "/user/{id}/userdetail", method = RequestMethod.GET)
   public String getUserById(@PathVariable Long id, ModelMap model) throws Exception {
      // Only the id from the path reaches the view, as "userId". The user is not loaded here, and
      // the id is not checked against stored users.
      model.addAttribute("userId", id);
      return "main/plugins/organization/userinfo";
   }

   @RequestMapping(value = "/user/add", method = RequestMethod.GET)
   public String addUser() throws Exception {
      return "main/plugins/organization/adduser";
   }

   @RequestMapping(value = "/user/{id}/update", method = RequestMethod.GET)
   public String updateUser(@PathVariable Long id, ModelMap model) throws Exception {
      model.addAttribute("userId", id);
      return "main/plugins/organization/updateuser";
   }

}
