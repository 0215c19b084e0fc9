/*
 * Serves user records as JSON under /support/test/user, all through UserDao: a paged list, a
 * username search, fetch by id, create, partial update and delete. Creation encodes the password
 * with PasswordEncryption before saving. Both create and update replace a blank photo with
 * default.jpg. When a @Valid body fails validation, the class's exception handler answers with a
 * 400 list of field errors and the endpoint itself never runs.
 */
package com.ixdarel.plugin.user.manager.controller;

import com.ixdarel.common.model.FormError;
import com.ixdarel.common.model.PageModel;
import com.ixdarel.common.resp.CommonResp;
import com.ixdarel.core.security.services.PasswordEncryption;
import com.ixdarel.plugin.user.manager.dao.UserDao;
import com.ixdarel.plugin.user.manager.entity.User;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping("/support/test/user")
public class UserController {

   @Autowired
   private UserDao dao;

   @Autowired
   private PasswordEncryption passwordEncryption;

   @RequestMapping(value = "/users/{pageNum}", method = RequestMethod.GET)
   public
   @ResponseBody
   PageModel getUsers(@PathVariable int pageNum, ModelMap model) throws Exception {
      // Spring Data pages are zero-based with a fixed size of 10 here, so pageNum 0 returns rows
      // 0–9 and pageNum 2 returns rows 20–29.
      Page<User> page = dao.findAll(new PageRequest(pageNum, 10));
      // The response carries only the rows, the total page count and the next/previous flags
      // copied from the Page.
      PageModel pageModel = new PageModel();
      pageModel.setContent(page.getContent());
      pageModel.setTotalPages(page.getTotalPages());
      pageModel.setHasNextPage(page.hasNext());
      pageModel.setHasPrvPage(page.hasPrevious());
      return pageModel;
   }

   @RequestMapping(value = "/users/{pageNum}/{keyword}", method = RequestMethod.GET)
   public
   @ResponseBody
   PageModel searchUser(@PathVariable int pageNum, @PathVariable String keyword) {
      // Matches users whose username contains the keyword anywhere, with the same zero-based
      // ten-row paging as getUsers.
      Page<User> page = dao.findUserByUsernameContaining(keyword, new PageRequest(pageNum, 10));
      PageModel pageModel = new PageModel();
      pageModel.setContent(page.getContent());
      pageModel.setTotalPages(page.getTotalPages());
      pageModel.setHasNextPage(page.hasNext());
      pageModel.setHasPrvPage(page.hasPrevious());
      return pageModel;
   }

   @RequestMapping(value = "/{id}", method = RequestMethod.GET)
   public
   @ResponseBody
   User getUser(@PathVariable Long id, ModelMap model) throws Exception {
      model.addAttribute("user", dao.findOne(id));
      // Spring Data's findOne yields null when no user has this id.
      return dao.findOne(id);
   }

   @RequestMapping(value = "/add", method = RequestMethod.POST)
   public
   @ResponseBody
   CommonResp saveUser(@Valid @RequestBody User user) throws Exception {
      CommonResp commonResp = new CommonResp();
      // The username is passed with the raw password to the encoder, so the stored value depends
      // on both, and the plain password is replaced before the entity is saved.
      String encodedPassword = passwordEncryption.encryptPassword(user.getPassword(), user.getUsername());
      user.setPassword(encodedPassword);
      // A missing or empty photo name falls back to default.jpg, so every user created here is
      // stored with a photo value.
      if (user.getPhoto() == null || user.getPhoto().equals(""))
         user.setPhoto("default.jpg");
      dao.save(user);
      return commonResp;
   }

   @RequestMapping(value = "/update", method = RequestMethod.PUT)
   public
   @ResponseBody
   CommonResp updateUser(@Valid @RequestBody User user, ModelMap model) throws Exception {
      CommonResp commonResp = new CommonResp();
      // a body with no id, or one of no stored user, updates nothing and is answered as unsuccessful
      User temp = user.getId() == null ? null : dao.findOne(user.getId());
      if (temp == null) {
         commonResp.setSuccess(false);
         return commonResp;
      }
      // Only address, birthday, info, photo and sex are copied onto the stored entity, so
      // username, password and the other fields keep their stored values whatever the body holds.
      temp.setAddress(user.getAddress());
      temp.setBirthday(user.getBirthday());
      temp.setInfo(user.getInfo());
      // A blank photo in the body is not copied as blank; it resets the stored photo to
      // default.jpg.
      if (user.getPhoto() != null && !user.getPhoto().equals(""))
         temp.setPhoto(user.getPhoto());
      else
         temp.setPhoto("default.jpg");
      temp.setSex(user.getSex());
      // saveAndFlush writes the change to the database at once rather than at the end of the
      // transaction.
      dao.saveAndFlush(temp);
      return commonResp;
   }

   @RequestMapping(value = "delete/{id}", method = RequestMethod.DELETE)
   public
   @ResponseBody
   CommonResp delUser(@PathVariable Long id, ModelMap model) throws Exception {
      CommonResp commonResp = new CommonResp();
      dao.delete(id);
      return commonResp;
   }


   @ExceptionHandler
   @ResponseStatus(HttpStatus.BAD_REQUEST)
   public
   @ResponseBody
   List<FormError> handleMethodArgumentNotValidException(MethodArgumentNotValidException error) {
      List<FieldError> fieldErrors = error.getBindingResult().getFieldErrors();
      List<FormError> formErrors = new ArrayList<>();
      // Each field error becomes one FormError holding the field name and its default message, so
      // two invalid fields yield a two-element list.
      for (FieldError fieldError : fieldErrors) {
         FormError formError = new FormError();
         formError.setFiled(fieldError.getField());
         formError.setErrorMsg(fieldError.getDefaultMessage());
         formErrors.add(formError);
      }
      return formErrors;
   }
}
