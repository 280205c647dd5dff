/*
 * Starts a Spring Boot context with Feign clients scanned under com.teldatro.handoverbook, takes
 * the WorkCircleApi client from it and makes three remote calls in order: create a book from the
 * command-line arguments, list the books of that book's enterprise, then count the to-dos of its
 * user, closing the context when done.
 */
package com.teldatro.handoverbook.example;

import com.teldatro.handoverbook.api.WorkCircleApi;
import com.teldatro.handoverbook.feign.api.model.CreateHandoverBookMo;
import com.teldatro.handoverbook.feign.api.model.QueryEnterpriseHandoverBooksMo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Creates a handover book from its arguments (title, userId, enterpriseId, reminders) and prints what follows.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.teldatro.handoverbook")
public class ExampleApplication {

    public static void main(String[] args) {
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            WorkCircleApi workCircleApi = context.getBean(WorkCircleApi.class);
            CreateHandoverBookMo book = new CreateHandoverBookMo();
            // Needs at least four arguments, or an ArrayIndexOutOfBoundsException is thrown before
            // any call; arguments two and three must parse as integers, or Integer.valueOf throws
            // NumberFormatException.
            book.setTitle(args[0]);
            book.setUserId(Integer.valueOf(args[1]));
            book.setEnterpriseId(Integer.valueOf(args[2]));
            book.setReminders(args[3]);
            // Prints the whole result through Lombok's toString, so a failure code and message
            // show here too.
            System.out.println("created: " + workCircleApi.createHandoverBook(book));
            QueryEnterpriseHandoverBooksMo query = new QueryEnterpriseHandoverBooksMo();
            query.setEnterpriseId(book.getEnterpriseId());
            System.out.println("enterprise books: " + workCircleApi.queryEnterpriseHandoverBooks(query).getData());
            System.out.println("to-dos: " + workCircleApi.getTodoNum(book.getUserId()).getData());
        }
    }
}
